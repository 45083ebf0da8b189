/*
 * Offers a one-call way to open FenXiangActivity from any Context.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpFenXiang(context: Context) {
    context.startActivity(Intent(context, FenXiangActivity::class.java))
}
