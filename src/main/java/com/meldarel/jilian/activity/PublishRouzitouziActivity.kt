package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

/**
 * Starts the screen without extras; from a non-Activity context Android needs
 * FLAG_ACTIVITY_NEW_TASK.
 */
fun Context.jumpPublishRouzitouzi() {
    startActivity(Intent(this, PublishRouzitouziActivity::class.java))
}
