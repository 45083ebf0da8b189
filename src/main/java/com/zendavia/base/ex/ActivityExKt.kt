/*
 * Sets up an Activity's status bar through ImmersionBar, padding it with the given view. showDark
 * also sets a status bar color and turns on automatic dark status bar mode.
 */
package com.zendavia.base.ex

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zendavia.base.R

fun Activity.showLight(view: View) {
    ImmersionBar.with(this).statusBarView(view).init()
}

/**
 * Lets Java callers call showLight as a plain static function named showLightOn.
 */
@JvmName("showLightOn")
fun showLight(activity: Activity, view: View) = activity.showLight(view)

fun Activity.showDark(view: View, statusBarColor: Int = R.color.white) {
    ImmersionBar.with(this)
        .statusBarColor(statusBarColor)
        .autoStatusBarDarkModeEnable(true, 0.2f)
        .statusBarView(view)
        .init()
}
