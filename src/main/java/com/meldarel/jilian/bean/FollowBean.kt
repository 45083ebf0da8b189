/*
 * Holds a single title string, which defaults to empty when omitted.
 */
package com.meldarel.jilian.bean

data class FollowBean (
        val title:String=""
)
