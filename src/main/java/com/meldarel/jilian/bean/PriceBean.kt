/*
 * Immutable wrapper around one string, data, which defaults to empty.
 */
package com.meldarel.jilian.bean

data class PriceBean(val data: String = "")
