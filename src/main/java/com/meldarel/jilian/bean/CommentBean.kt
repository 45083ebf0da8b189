package com.meldarel.jilian.bean

import java.io.Serializable

/**
 * Serializable, so any added property must also be serializable. images packs several pictures
 * into one comma-joined string.
 */
data class CommentBean(
    var commentId: Int,  //评论ID
    var commentNum: Int,  //回复条数
    var content: String,  //评论内容
    var createTime: String,  //最新评论时间
    var headImage: String,  //头像
    var images: String,  //评论图片 逗号拼接
    var modular: Int,  //是否全模块0否 1是
    var mold: Int,  //模块
    var nickName: String,  //会员昵称
    var orderId: String,  //订单id
    var partId: Int,  //模块
    var releaseId: Int,  //存贮ID 文章/动态ID
    var star: String,  //评分
    var starAvg: String,  //评分
    var type: Int,  //存贮类型 0无 1文章 2动态
    var userId: Int,
    var addTime:String
):Serializable
