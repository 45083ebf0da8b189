/*
 * Converts dp and sp to pixels using the app context's display metrics. dp results round to the
 * nearest pixel, so 3dp at density 1.5 gives 4.5 + 0.5, which is 5.
 */
package com.zendavia.base.utils

import com.zendavia.base.BaseApp

fun dp2px(dp: Float): Int = (dp * BaseApp.context.resources.displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

@JvmName("dp2pxOf")
fun Float.dp2px(): Int = dp2px(this)

@JvmName("dp2pxOf")
fun Int.dp2px(): Int = dp2px(this)

fun sp2px(sp: Float): Float = sp * BaseApp.context.resources.displayMetrics.scaledDensity
