/*
 * Opens PublishSuccessActivity with no extras, because that screen reads none.
 */
@file:JvmName("PublishSuccessActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpPublishSuccess(context: Context) {
    val intent = Intent(context, PublishSuccessActivity::class.java)
    context.startActivity(intent)
}
