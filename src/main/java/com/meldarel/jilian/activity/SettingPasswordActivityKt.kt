/*
 * Opens SettingPasswordActivity from any Context; it needs no extras.
 */
@file:JvmName("SettingPasswordActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun Context.jumpSettingPassword() {
    startActivity(Intent(this, SettingPasswordActivity::class.java))
}
