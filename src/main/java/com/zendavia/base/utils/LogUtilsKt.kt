/*
 * Forwards tag and message to android.util.Log at debug and error levels.
 */
package com.zendavia.base.utils

import android.util.Log

fun logd(tag: String, value: String) {
    Log.d(tag, value)
}

fun loge(tag: String, value: String) {
    Log.e(tag, value)
}
