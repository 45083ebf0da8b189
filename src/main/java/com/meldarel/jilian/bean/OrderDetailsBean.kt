/*
 * Mutable data class holding one order's details; price, amount, proportion and brokerage values
 * are kept as strings, not numbers.
 */
package com.meldarel.jilian.bean

data class OrderDetailsBean(
    var cover: String,
    var createTime: String,
    var headImage: String,
    var nickName: String,
    var orderId: String,
    var orderPrice: String,
    var recommendAmount: String,
    var recommendProportion: String,
    var recommendType: Int,
    var title: String,
    var userId: Int,
    var brokerage :String
)
