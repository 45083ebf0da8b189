/*
 * Formats and parses dates as strings, and turns a date into a Chinese relative label such as 昨天
 * or 3天前. Parsing goes through SimpleDateFormat with a given pattern and returns null instead of
 * throwing. formatSlot chains parseCreateTime into format for strings in the FORMAT_TIME_SECOND
 * layout. Of the two relative-time routines, format compares the calendar fields of now and of the
 * date, while getTimeFormatText divides the millisecond gap by the unit constants.
 */
package com.zendavia.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Units are in milliseconds. A month is fixed at 31 days and a year at 12 such months, so
 * getTimeFormatText counts a 40-day gap as one month.
 */
private const val minute = (1000 * 60).toLong()
private const val hour = 60 * minute
const val day = 24 * hour
private const val month = 31 * day
private const val year = 12 * month

const val FORMAT_TIME_SECOND = "yyyy-MM-dd HH:mm:ss"
const val FORMAT_TIME_3 = "yyyy-MM-dd"
const val FORMAT_TIME_2 = "yyyy.MM.dd"
const val FORMAT_TIME_4 = "yyyy/MM/dd HH:mm:ss"
/**
 * In SimpleDateFormat, hh is the 12-hour field, so 13:05 formats as 01:05.
 */
const val FORMAT_DIVIDE = "hh:mm"
const val FORMAT_TIME_ZH = "yyyy年MM月dd日"
const val FORMAT_DAY = "MM-dd"
const val FORMAT_TIME_ZH2 = "yyyy年MM月dd日 HH:mm"

/**
 * 制定格式
 */
fun formatTime(date: Date?, format: String): String {
    // A null date yields an empty string rather than an exception.
    if (date == null) return ""
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(date)
}

/**
 * The extension and the top-level formatTime would compile to the same static JVM signature, so
 * this one needs another JVM name.
 */
@JvmName("formatTimeOf")
fun Date?.formatTime(format: String): String = formatTime(this, format)

/**
 * 格式化当前时间：yyyy/M/d H:m:s
 */
fun formatBestTime(date: Date?, format: String): String {
    val calendar = Calendar.getInstance()
    var result = ""
    result += calendar.get(Calendar.YEAR).toString() + "/"
    result += (calendar.get(Calendar.MONTH) + 1).toString() + "/"
    result += calendar.get(Calendar.DATE).toString() + " "
    result += calendar.get(Calendar.HOUR_OF_DAY).toString() + ":"
    result += calendar.get(Calendar.MINUTE).toString() + ":"
    result += calendar.get(Calendar.SECOND)
    return result
}

/**
 * Turns a yyyy-MM-dd HH:mm:ss string into a relative label. Text that fails to parse is returned
 * unchanged, and null becomes an empty string.
 */
fun formatSlot(str: String?): String {
    val date = parseCreateTime(str)
    if (date == null) return str ?: ""
    return format(date) ?: ""
}


fun parseCreateTime(str: String?): Date? {
    return parseToDate(str, FORMAT_TIME_SECOND)
}

@JvmName("parseToDateOf")
fun String?.parseToDate(pattern: String): Date? = parseToDate(this, pattern)

/**
 * Any exception from parsing is logged, and the function returns null.
 */
fun parseToDate(strDate: String?, pattern: String): Date? {
    var date: Date? = null
    try {
        val df = SimpleDateFormat(pattern)
        date = df.parse(strDate)
    } catch (e: Exception) {
        logd("TimeUtils", "e==" + e.message)
    }
    return date
}

fun format(mills: Date?): String? {
    // The current-time fields are read first, because the same Calendar is then overwritten with
    // the target date.
    val now = Calendar.getInstance()
    val nowYear = now[Calendar.YEAR]
    val nowDay = now[Calendar.DAY_OF_YEAR]
    val nowHour = now[Calendar.HOUR_OF_DAY]
    val nowMinute = now[Calendar.MINUTE]
    val nowSecond = now[Calendar.SECOND]

    now.time = mills
    val otherYear = now[Calendar.YEAR]
    val otherDay = now[Calendar.DAY_OF_YEAR]
    val otherHour = now[Calendar.HOUR_OF_DAY]
    val otherMinute = now[Calendar.MINUTE]
    val otherSecond = now[Calendar.SECOND]

    // A different year gives the full date. Within the same year, a day-of-year gap over 7 gives
    // month and day, a gap of 1 gives 昨天, and a gap of 2 to 7 gives N天前.
    return if (nowYear != otherYear) {
        SimpleDateFormat(FORMAT_TIME_ZH, Locale.getDefault()).format(mills)
    } else {
        if (nowDay - otherDay > 7) {
            SimpleDateFormat("MM月dd日", Locale.getDefault()).format(mills)
        } else {
            if (nowDay - otherDay > 0) {
                if (nowDay - otherDay == 1) {
                    "昨天"
                } else {
                    (nowDay - otherDay).toString() + "天前"
                }
            } else {
                // On the same day a minute is borrowed when the minutes have not caught up, so
                // 10:05 against 9:50 gives 60-50+5 = 15分钟前.
                if (nowHour - otherHour > 0) {
                    if (nowMinute < otherMinute) {
                        if (nowHour - otherHour == 1) {
                            (60 - otherMinute + nowMinute).toString() + "分钟前"
                        } else {
                            (nowHour - otherHour - 1).toString() + "小时前"
                        }
                    } else {
                        (nowHour - otherHour).toString() + "小时前"
                    }
                } else {
                    // In the same hour a minute is borrowed when the seconds have not caught up,
                    // so 10:05:10 against 10:04:50 gives 刚刚.
                    if (nowMinute - otherMinute > 0) {
                        if (nowSecond < otherSecond) {
                            if (nowMinute - otherMinute == 1) {
                                "刚刚"
                            } else {
                                (nowMinute - otherMinute - 1).toString() + "分钟前"
                            }
                        } else {
                            (nowMinute - otherMinute).toString() + "分钟前"
                        }
                    } else {
                        "刚刚"
                    }
                }
            }
        }
    }
}


fun getTimeFormatText(date: Date?): String {
    if (date == null) {
        return ""
    }
    // Picks the largest unit the gap exceeds and truncates the quotient, so a 90-minute gap gives
    // 1个小时前, and a gap of up to one minute gives 刚刚.
    val diff = Date().time - date.time
    var r: Long = 0
    return if (diff > year) {
        r = diff / year
        r.toString() + "年前"
    } else if (diff > month) {
        r = diff / month
        r.toString() + "个月前"
    } else if (diff > day) {
        r = diff / day
        r.toString() + "天前"
    } else if (diff > hour) {
        r = diff / hour
        r.toString() + "个小时前"
    } else if (diff > minute) {
        r = diff / minute
        r.toString() + "分钟前"
    } else {
        "刚刚"
    }
}
