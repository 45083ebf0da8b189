/*
 * Fragment versions of the Activity status bar helpers; here showDark always uses the white status
 * bar color.
 */
package com.zendavia.base.ex

import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zendavia.base.R

fun Fragment.showLight(view: View) {
    ImmersionBar.with(this).statusBarView(view).init()
}

fun Fragment.showDark(view: View) {
    ImmersionBar.with(this)
        .statusBarColor(R.color.white)
        .autoStatusBarDarkModeEnable(true, 0.2f)
        .statusBarView(view)
        .init()
}
