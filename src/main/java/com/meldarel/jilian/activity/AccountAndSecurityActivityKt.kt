/*
 * Opens AccountAndSecurityActivity from the given Context with an explicit Intent.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpAccountAndSecurity(context: Context) {
    val intent = Intent(context, AccountAndSecurityActivity::class.java)
    context.startActivity(intent)
}
