/*
 * Starts PublishShangbanTypeActivity with type under "msg", where the default 0 gives its first
 * layout and 1 the alternate one.
 */
@file:JvmName("PublishShangbanTypeActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpPublishShangbanType(context: Context, type: Int = 0) {
    val intent = Intent(context, PublishShangbanTypeActivity::class.java)
    intent.putExtra("msg", type)
    context.startActivity(intent)
}
