/*
 * NAME_REGEX accepts one or more ASCII letters, digits or CJK ideographs. matcher() needs the
 * whole text to match.
 */
package com.zendavia.base.utils

import java.util.regex.Pattern

val NAME_REGEX: String = "[0-9a-zA-Z\u4E00-\u9FA5]+"

/**
 * 匹配文本内容
 */
fun matcher(regex: String, content: CharSequence): Boolean {
    return Pattern.compile(regex).matcher(content).matches()
}
