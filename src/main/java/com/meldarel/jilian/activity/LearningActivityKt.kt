/*
 * Starts LearningActivity for a result, passing the caller's request code through unchanged.
 */
@file:JvmName("LearningActivityKt")

package com.meldarel.jilian.activity

import android.content.Intent
import com.meldarel.gongxiang.base.BaseActivity

fun jumpLearning(activity: BaseActivity, code: Int) {
    activity.startActivityForResult(Intent(activity, LearningActivity::class.java), code)
}
