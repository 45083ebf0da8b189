/*
 * Holds one VIP purchase option; the mutable isSelect flag tracks selection.
 */
package com.meldarel.jilian.bean

data class VipInfoBean(val month: String, val discount: String, val price: String, var isSelect: Boolean = false,
                       val time: Int)
