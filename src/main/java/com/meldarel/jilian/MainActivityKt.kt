package com.meldarel.jilian

import android.content.Context
import android.content.Intent

/**
 * MainActivity is singleTask: an open one comes back with its other screens closed, on the home tab.
 */
fun jumpMain(context: Context) {
    context.startActivity(Intent(context, MainActivity::class.java))
}
