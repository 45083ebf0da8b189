/*
 * Extension functions on Context that pass a phone number to the system SMS composer, dialer or
 * call screen through implicit intents.
 */
package com.zendavia.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 发送短信
 */
fun Context.sendSMS(phone: String) {
    val uri = Uri.parse("smsto:$phone")
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    startActivity(intent)
}

/**
 * 打开电话拨号器
 */
fun Context.callPhoneDial(phoneNum: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, and the user must still press
    // call; ACTION_CALL below starts the call directly.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNum")
    startActivity(intent)
}

/**
 * 直接拨打电话，需要android.permission.CALL_PHONE权限
 */
fun Context.callPhone(phoneNum: String) {
    val intent = Intent(Intent.ACTION_CALL)
    intent.data = Uri.parse("tel:$phoneNum")
    startActivity(intent)
}
