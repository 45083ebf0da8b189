/*
 * Starts WorkActivity for a result from the given activity, using the passed request code.
 */
@file:JvmName("WorkActivityKt")

package com.meldarel.jilian.activity

import android.content.Intent
import com.meldarel.gongxiang.base.BaseActivity

fun jumpWork(activity: BaseActivity, code: Int) {
    activity.startActivityForResult(Intent(activity, WorkActivity::class.java), code)
}
