package com.meldarel.jilian.bean

/**
 * 下单参数数据类
 */
data class OrdersModel(
    var goodsId :Int,
    var quantity :Int,
    var message: String? = null
)
