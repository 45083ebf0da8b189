/*
 * Holds one bill record, with its price, balance and brokerage figures kept as strings beside
 * numeric ids for the buyer, user and balance, plus bank, card, order and timestamp details.
 */
package com.meldarel.jilian.bean

/**
 * Every property is a non-null var with no default, so construction must supply all twenty-three
 * values, and generated equals and copy cover each of them.
 */
data class BillListBean(
        var arrivalPrice: String,
        var balance: String,
        var balanceId: Int,
        var bank: String,
        var bankCard: String,
        var brokerage: String,
        var buyerHeadImage: String,
        var buyerId: Int,
        var buyerNickName: String,
        var card: String,
        var collectionHeadImage: String,
        var collectionNickName: String,
        var createTime: String,
        var goods: String,
        var name: String,
        var orderId: String,
        var payTime: String,
        var price: String,
        var title: String,
        var type: Int,
        var updateTime: String,
        var userId: Int,
        var way: String
)
