/*
 * Opens PublishYouAndMeActivity with no extras, and PublishZiyouAndMoBanActivity calls it only
 * after a passing VIP check.
 */
@file:JvmName("PublishYouAndMeActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpPublishYouAndMe(context: Context) {
    val intent = Intent(context, PublishYouAndMeActivity::class.java)
    context.startActivity(intent)
}
