/*
 * Opens the QR scanning screen from any Context with no extras; Java callers reach it through
 * CaptureActivityKt.
 */
@file:JvmName("CaptureActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpCapture(context: Context){
    Intent(context, CaptureActivity::class.java).run {
        context.startActivity(this)
    }
}
