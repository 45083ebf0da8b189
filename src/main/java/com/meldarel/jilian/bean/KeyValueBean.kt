/*
 * Pairs a string key with a value of any non-null type.
 */
package com.meldarel.jilian.bean

data class KeyValueBean(
    val key: String,
    val value: Any
)
