/*
 * Opens PublishXuqiuRongziActivity with no extras, and PublishShangbanTypeActivity reaches it
 * without a VIP check.
 */
@file:JvmName("PublishXuqiuRongziActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpPublishXuqiuRongzi(context: Context) {
    context.startActivity(Intent(context, PublishXuqiuRongziActivity::class.java))
}
