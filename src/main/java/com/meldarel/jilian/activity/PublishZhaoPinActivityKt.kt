/*
 * Opens PublishZhaoPinActivity with no extras; PublishShangbanTypeActivity calls it only for a VIP
 * result on code 7.
 */
@file:JvmName("PublishZhaoPinActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpPublishZhaoPin(context: Context) {
    val intent = Intent(context, PublishZhaoPinActivity::class.java)
    context.startActivity(intent)
}
