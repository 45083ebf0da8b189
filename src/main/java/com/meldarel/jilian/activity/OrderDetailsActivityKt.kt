/*
 * Starts OrderDetailsActivity from any context, with no extras.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

/**订单详情*/
fun jumpOrderDetails(context: Context){
    context.startActivity(Intent(context,OrderDetailsActivity::class.java))
}
