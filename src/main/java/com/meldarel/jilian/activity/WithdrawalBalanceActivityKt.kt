/*
 * Starts the balance withdrawal screen from any Context.
 */
@file:JvmName("WithdrawalBalanceActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpWithdrawalBalance(context: Context){
    context.startActivity(Intent(context, WithdrawalBalanceActivity::class.java))
}
