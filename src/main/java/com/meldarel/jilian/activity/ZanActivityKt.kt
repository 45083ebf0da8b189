/*
 * Opens ZanActivity with type in the "msg" extra; omitting it sends 0.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpZan(
    context: Context,
    type: Int = 0
) {
    context.startActivity(Intent(context, ZanActivity::class.java).putExtra("msg", type))
}
