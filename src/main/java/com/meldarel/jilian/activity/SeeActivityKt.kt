/*
 * Opens SeeActivity with type passed as "msg"; the default 0 selects the first mode.
 */
@file:JvmName("SeeActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun Context.jumpSee(type: Int = 0){
    startActivity(Intent(this, SeeActivity::class.java).putExtra("msg", type))
}
