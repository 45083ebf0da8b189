/*
 * Starts RewardSuccessActivity with the order under the "msg" key, which that activity casts back
 * to OrderBean.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.OrderBean

fun jumpRewardSuccess(context: Context, data: OrderBean) {
    context.startActivity(Intent(context, RewardSuccessActivity::class.java).putExtra("msg", data))
}
