/*
 * Starts RongziInfoActivity, passing the given finance id under the "lifeId" key.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpRongziInfo(context: Context, financeId: Int) {
    context.startActivity(Intent(context, RongziInfoActivity::class.java).putExtra("lifeId", financeId))
}
