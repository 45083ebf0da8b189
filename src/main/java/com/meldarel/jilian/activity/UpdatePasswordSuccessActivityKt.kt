/*
 * Starts UpdatePasswordSuccessActivity from the given context with no extras.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpUpdatePasswordSuccess(context: Context) {
    context.startActivity(Intent(context, UpdatePasswordSuccessActivity::class.java))
}
