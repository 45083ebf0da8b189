/*
 * Event carrying a follow state integer, which defaults to zero.
 */
package com.meldarel.jilian.event

data class FollowEvent(var state: Int = 0)
