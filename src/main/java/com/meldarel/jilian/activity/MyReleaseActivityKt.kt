/*
 * Launches MyReleaseActivity from the given context with an explicit intent.
 */
@file:JvmName("MyReleaseActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpMyRelease(context: Context) {
    context.startActivity(Intent(context, MyReleaseActivity::class.java))
}
