package com.meldarel.jilian.bean

/**
 *  悬赏广场 关注中
 */
data class GoodsFollowBean(
        var cover: String,
        var form: Int,
        var headImage: String,
        var maxSalary: String,
        var minSalary: String,
        var modular: Int,
        var nickName: String,
        var num: Int,
        var releaseId: Int,
        var salaryType: Int,
        var state: Int,
        var title: String,
        var type: Int,
        var userId: Int,
        var amountType: Int,
        var amountUnit: Int,
        var firstItemize:String,
        var secondItemize:String,
        var follow: Int = 0,
        var isSelect: Boolean = false,
        var createTime: String
)
