/*
 * Decimal helpers for money: parse numeric strings into BigDecimal, do arithmetic, format with
 * thousands separators and compare amounts. Multiply, add and subtract round to two places with
 * HALF_UP. Divide sets no scale. Bad numeric text throws NumberFormatException.
 */
package com.zendavia.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun multiply(first: String, second: Int): BigDecimal {
    // Rounds once, after the exact product: "1.005" times 3 gives 3.015, which becomes 3.02.
    return BigDecimal(first).multiply(BigDecimal(second)).setScale(2, RoundingMode.HALF_UP)
}

fun multiply(first: String, second: String): BigDecimal {
    return BigDecimal(first).multiply(BigDecimal(second)).setScale(2, RoundingMode.HALF_UP)
}

fun add(bigDecimal: BigDecimal, bigDecimal1: BigDecimal): BigDecimal {
    return bigDecimal.add(bigDecimal1).setScale(2, RoundingMode.HALF_UP)
}

fun subtract(bigDecimal: BigDecimal, bigDecimal1: BigDecimal): BigDecimal {
    return bigDecimal.subtract(bigDecimal1).setScale(2, RoundingMode.HALF_UP)
}

fun divide(first: String, second: Int): BigDecimal {
    // With no scale or rounding mode, a quotient that never ends, such as "1" divided by 3, makes
    // BigDecimal.divide throw ArithmeticException.
    return BigDecimal(first).divide(BigDecimal(second))
}

//添加千位分割符
fun addComma(str: String?): String {
    if (str.isNullOrEmpty()) return ""
    // Goes through Double and keeps no fraction digits: "1234567" becomes "1,234,567".
    return DecimalFormat(",###").format(java.lang.Double.parseDouble(str))
}

//添加千位分割符
fun addCommaPrice(str: String?): String {
    if (str.isNullOrEmpty()) return ""
    //保留2位小数
    return DecimalFormat(",##0.00").format(BigDecimal(str))
}

fun compareToJunior(price1: String, price2: String): Boolean {
    // True only when price1 is strictly greater; equal amounts return false.
    return 1 == BigDecimal(price1).compareTo(BigDecimal(price2))
}

fun compareTo(price1: CharSequence, price2: CharSequence): Int {
    // Scale is ignored, so "1.0" and "1.00" compare as 0.
    return BigDecimal(price1.toString()).compareTo(BigDecimal(price2.toString()))
}
