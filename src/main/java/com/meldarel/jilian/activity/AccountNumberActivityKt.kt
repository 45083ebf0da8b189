/*
 * Opens AccountNumberActivity from the given Context with an explicit Intent.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpAccountNumber(context: Context) {
    val intent = Intent(context, AccountNumberActivity::class.java)
    context.startActivity(intent)
}
