/*
 * Helpers that open EvaluateActivity for a goods item, with an optional order id.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.OrderBean

fun jumpEvaluate(context: Context, orderBean: OrderBean){
    jumpEvaluate(context, orderBean.goodsId, orderBean.modular, orderBean.orderId)
}

fun jumpEvaluate(context: Context, goodsId:Int, modular:Int, orderId:String? = null){
    // The keys "msg", "msg1" and "msg2" are the ones initView reads.
    context.startActivity(Intent(context, EvaluateActivity::class.java).apply { putExtra("msg",goodsId).putExtra("msg1", modular).putExtra("msg2",orderId) })
}
