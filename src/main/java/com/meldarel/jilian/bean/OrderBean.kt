/*
 * Holds one order record as a mutable value class that implements Serializable, so a whole order
 * can go through Java serialization; money amounts are kept as strings, while ids, counts and
 * codes are integers.
 */
package com.meldarel.jilian.bean

import java.io.Serializable

/**
 * Every property is a non-null var with no default, so each value must be supplied when an order
 * is built.
 */
data class OrderBean(
    var addrId: Int,
    var body: String,
    var commentId: Int,
    var commentTime: String,
    var cover: String,
    var createTime: String,
    var determineTime: String,
    var goodsId: Int,
    var headImage: String,
    var itemize: Int,
    var message: String,
    var modular: Int,
    var nickName: String,
    var orderId: String,
    var payTime: String,
    var phone: String,
    var price: String,
    var arrivalPrice: String,
    var priceType:Int,
    var quantity: Int,
    var receiptAddr: String,
    var receiptHeadImage: String,
    var receiptName: String,
    var receiptNickName: String,
    var receiptPhone: String,
    var revokeTime: String,
    var secondaryId: String,
    var sellerId: Int,
    var state: Int,
    var subject: String,
    var title: String,
    var transactionId: String,
    var type: Int,
    var unitPrice: String,
    var userId: Int,
    var way: String,
    var brokerage:String
):Serializable{
}
