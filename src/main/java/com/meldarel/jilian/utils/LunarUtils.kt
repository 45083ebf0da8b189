/*
 * Counts days from 1919-02-01 and subtracts whole lunar years, then months, using the month
 * lengths packed in LUNAR_INFO, then names the year, month and day in Chinese. The getBirthDay
 * overloads choose that text or a formatted Gregorian date.
 */
package com.meldarel.jilian.utils

import android.text.format.DateUtils
import com.zendavia.base.utils.FORMAT_TIME_2
import com.zendavia.base.utils.FORMAT_TIME_3
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 农历 1919 ~ 2050 年：第 k 个月（闰月排在它所闰的月之后）30 天则第 k 位为 1，29 天为 0；
 * 第 13 位起是闰几月，0 为无闰月
 */
private val LUNAR_INFO = intArrayOf(
    0x0fd92, 0x00e92, 0x00d25, 0x0da4d, 0x00a56, 0x002b6, 0x095b5, 0x006d4, 0x00ea9, 0x05e92,
    0x00e92, 0x0cd26, 0x0052b, 0x00a57, 0x0b2b6, 0x00b5a, 0x006d4, 0x06ec9, 0x00749, 0x0f693,
    0x00a93, 0x0052b, 0x0ca5b, 0x00aad, 0x0056a, 0x09b55, 0x00ba4, 0x00b49, 0x05a93, 0x00a95,
    0x0f52d, 0x00536, 0x00aad, 0x0b5aa, 0x00db2, 0x00da4, 0x07d49, 0x00d4a, 0x10a95, 0x00a97,
    0x00556, 0x0cab5, 0x00ad5, 0x006d2, 0x08ea5, 0x00ea5, 0x0064a, 0x06c97, 0x00a9b, 0x0f55a,
    0x0056a, 0x00b69, 0x0b752, 0x00b52, 0x00b25, 0x0964b, 0x00a4b, 0x114ab, 0x002ad, 0x0056d,
    0x0cb69, 0x00da9, 0x00d92, 0x09d25, 0x00d25, 0x15a4d, 0x00a56, 0x002b6, 0x0e5b5, 0x006d5,
    0x00ea9, 0x0be92, 0x00e92, 0x00d26, 0x06a56, 0x00a57, 0x114d6, 0x0035a, 0x006d5, 0x0aec9,
    0x00749, 0x00693, 0x0952b, 0x0052b, 0x00a5b, 0x0555a, 0x0056a, 0x0fb55, 0x00ba4, 0x00b49,
    0x0ba93, 0x00a95, 0x0052d, 0x08a6d, 0x00ab5, 0x135aa, 0x005d2, 0x00da5, 0x0dd4a, 0x00e4a,
    0x00c95, 0x0952e, 0x00556, 0x00ab5, 0x055b2, 0x006d2, 0x0cea5, 0x00f25, 0x0064a, 0x0ac97,
    0x004ab, 0x0055b, 0x06ad6, 0x00b69, 0x17752, 0x00b52, 0x00b25, 0x0da4b, 0x00a4b, 0x004ab,
    0x0a55b, 0x005ad, 0x00b6a, 0x05b52, 0x00d92, 0x0fd25, 0x00d25, 0x00a55, 0x0b4ad, 0x004b6,
    0x005b5, 0x06daa,
)
private const val LUNAR_FIRST_YEAR = 1919
private const val LUNAR_FIRST_DAY = -18597L//1919-02-01 正月初一，距 1970-01-01 的天数

/**
 * 公历转农历，如 2020-01-25 为"庚子年正月初一"（1919-02-01 ~ 2050 年）
 */
fun solar2lunar(date: Date): String {
    val local = Calendar.getInstance().apply { time = date }
    // The local calendar day is copied into a UTC midnight, so the millisecond value is a whole
    // number of days and the division is exact in any device time zone.
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(local[Calendar.YEAR], local[Calendar.MONTH], local[Calendar.DAY_OF_MONTH])
    }
    // 1919-02-01 gives 0, which passes through both loops unchanged and comes out as 正月初一.
    var days = (utc.timeInMillis / DateUtils.DAY_IN_MILLIS - LUNAR_FIRST_DAY).toInt()
    var year = 0
    val monthDays = { info: Int, month: Int -> 29 + (info shr month and 1) }
    // A year has 13 months when the value from bit 13 up is non-zero, and 12 otherwise.
    val yearDays = { info: Int -> (0 until if (info shr 13 > 0) 13 else 12).sumOf { monthDays(info, it) } }
    while (days >= yearDays(LUNAR_INFO[year])) days -= yearDays(LUNAR_INFO[year++])
    val info = LUNAR_INFO[year]
    var month = 0
    // month is 0-based and counts the leap month as its own slot.
    while (days >= monthDays(info, month)) days -= monthDays(info, month++)
    val leap = info shr 13
    // For year index 101: 1919 + 101 - 4 = 2016, and 2016 % 10 = 6 picks 庚 while 2016 % 12 = 0
    // picks 子.
    val cycle = LUNAR_FIRST_YEAR + year - 4//公元 4 年为甲子年
    val day = days + 1
    // With leap = 4, slots 0 to 3 name 正 to 四, slot 4 is 闰四, and later slots shift back by one, so
    // slot 5 names 五.
    return "甲乙丙丁戊己庚辛壬癸"[cycle % 10].toString() + "子丑寅卯辰巳午未申酉戌亥"[cycle % 12] + "年" +
            (if (leap > 0 && month == leap) "闰" else "") +
            "正二三四五六七八九十冬腊"[if (leap > 0 && month >= leap) month - 1 else month] + "月" +
            when (day) {
                // The else branch yields 初十 for day 10 and 廿一 for day 21, but would give 十十 for 20
                // and 廿十 for 30, hence these two cases.
                20 -> "二十"
                30 -> "三十"
                else -> "初十廿"[(day - 1) / 10].toString() + "一二三四五六七八九十"[(day - 1) % 10]
            }
}

/**
 * 出生日期：type 为 2（农历，见 R.array.birth_type）时是农历，否则是公历 yyyy.MM.dd
 */
fun getBirthDay(date: Date, type: Int): String =
    if (type == 2) solar2lunar(date) else formatTime(date, FORMAT_TIME_2)

/**
 * date 为 yyyy-MM-dd，读不出时原样返回
 */
fun getBirthDay(date: String, type: Int): String =
    parseToDate(date, FORMAT_TIME_3)?.let { getBirthDay(it, type) } ?: date

/**
 * 出生日期及范围：date2 为"之前"/"之后"时接在日期后，为另一天（yyyy-MM-dd 开头）时写作"日期-日期"
 */
fun getBirthDay(date: Date, date2: String, type: Int): String {
    val birth = getBirthDay(date, type)
    if (date2 == "之前" || date2 == "之后") return birth + date2
    val birth2 = getBirthDay(date2, type)
    // An empty date2, or one on the same day as date, yields birth alone; a non-empty date2 that
    // cannot be read is joined as written.
    return if (birth2.isEmpty() || birth2 == birth) birth else "$birth-$birth2"
}

/**
 * An unreadable date is returned as written, and date2 is then ignored.
 */
fun getBirthDay(date: String, date2: String, type: Int): String =
    parseToDate(date, FORMAT_TIME_3)?.let { getBirthDay(it, date2, type) } ?: date
