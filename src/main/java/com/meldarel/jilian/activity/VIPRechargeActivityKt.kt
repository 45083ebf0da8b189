/*
 * Opens VIPRechargeActivity with vipType under the "msg" extra; callers that omit it send 0.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpVipRecharge(context: Context,vipType:Int = 0) {
    context.startActivity(Intent(context, VIPRechargeActivity::class.java).putExtra("msg", vipType))
}
