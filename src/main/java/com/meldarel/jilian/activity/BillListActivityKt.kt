/*
 * Opens the bill list screen from any Context with no extras; Java callers reach it through
 * BillListActivityKt.
 */
@file:JvmName("BillListActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpBillList(context: Context){
    Intent(context, BillListActivity::class.java).run {
        context.startActivity(this)
    }
}
