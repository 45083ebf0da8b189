/*
 * String and input helpers: URL prefix check, hit-testing touches against an EditText, mainland
 * phone validation, masking the middle of a name, and reading the app version code. Each function
 * stands alone and shares no state.
 */
package com.zendavia.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import java.util.regex.Pattern

fun isUrl(url: String): Boolean = url.startsWith("http")

/**
 * 点击位置是否在输入框之外，是返回 true
 */
fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
    // Any view that is not an EditText, including null, returns false.
    if (v is EditText) {
        val l = intArrayOf(0, 0)
        v.getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        // Comparisons are strict, so a touch exactly on an edge counts as outside.
        return !(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
    }
    return false
}

/** 是否是中国大陆手机号 */
fun isChinaPhone(str: String): Boolean {
    if (str.isEmpty()) {
        return false
    }
    // Needs exactly 11 digits. The first three must be 13x, 14x, 15x, 166, 17x, 18x or 19x,
    // followed by eight more digits.
    val regexp =
        "^((13[0-9])|(14[0-9])|(15[0-9])|(166)|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"
    val p = Pattern.compile(regexp)
    val m = p.matcher(str)
    return m.matches()
}


/**
 * Keeps the first and last characters and stars the rest: "ab" becomes "a*", "abcd" becomes
 * "a**d". One character is returned unchanged.
 */
fun replaceAction(content: String): String {
    if (content.isEmpty()) {
        return ""
    }

    if (content.length == 1) {
        return content
    }
    if (content.length == 2) {
        // 替换最后一个字符
        return content.replaceRange(IntRange(content.length - 1, content.length - 1), "*")
    }

    //第一个汉字和最后一个汉字中间汉字的个数

    val length = content.length - 2
    //第一个位置

    val firstCode = content.substring(0, 1)


    val spannableStringBuilder = SpannableStringBuilder(firstCode)
    // Adds one star for each character between the first and last: length minus 2, so five
    // characters give three stars.
    repeat(length) {
        spannableStringBuilder.append("*")
    }

    val endPosition = content.length - 1
    //最后一个位置
    val endCode = content.substring(endPosition)
    spannableStringBuilder.append(endCode)

    return spannableStringBuilder.toString()


}

@SuppressLint("ObsoleteSdkInt")//最新的code getLongVersionCode()
fun getVersionCode(context: Context): Long {
    // Any failure, such as the package not being found, returns 999.
    return try {
        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // From API 28, longVersionCode is read. Older versions widen the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    } catch (e: Exception) {
        //异常返回默认版本码
        999
    }
}
