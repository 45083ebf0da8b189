/*
 * Popup list row with a mutable name, a fixed id and a mutable selection flag.
 */
package com.meldarel.jilian.popu

data class PopuListBean(var name: String, val id: Int, var select: Boolean)
