/*
 * Opens LoginActivity from any Context, with no extras or flags.
 */
@file:JvmName("LoginActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpLogin(context: Context) {
    context.startActivity(Intent(context, LoginActivity::class.java))
}
