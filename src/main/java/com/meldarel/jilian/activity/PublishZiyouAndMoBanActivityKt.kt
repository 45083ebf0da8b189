/*
 * Starts PublishZiyouAndMoBanActivity with type under "msg"; that screen handles 6, 7 and 8
 * specially and sends the rest to Zuxiang.
 */
@file:JvmName("PublishZiyouAndMoBanActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpPublishZiyouAndMoBan(context: Context, type: Int = 0) {
    val intent = Intent(context, PublishZiyouAndMoBanActivity::class.java)
    intent.putExtra("msg", type)
    context.startActivity(intent)
}
