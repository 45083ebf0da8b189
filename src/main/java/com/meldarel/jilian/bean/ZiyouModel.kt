/*
 * Wraps a single name string as an immutable data record.
 */
package com.meldarel.jilian.bean

data class ZiyouModel(
    val name: String
)
