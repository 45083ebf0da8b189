/*
 * Opens SettingActivity from any Context and passes no extras to it.
 */
@file:JvmName("SettingActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun Context.jumpSetting() {
    startActivity(Intent(this, SettingActivity::class.java))
}
