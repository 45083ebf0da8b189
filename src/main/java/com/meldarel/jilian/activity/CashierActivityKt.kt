/*
 * Opens CashierActivity with the given orders under the "msg" key. The ArrayList goes through
 * putExtra's Serializable overload, so every OrderBean must be serializable.
 */
@file:JvmName("CashierActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.OrderBean

fun jumpCashier(context: Context,data:ArrayList<OrderBean>){
    Intent(context, CashierActivity::class.java).apply {
        putExtra("msg",data)
    }.run {
        context.startActivity(this)
    }
}
