/*
 * Models a single news entry as a mutable value holder.
 */
package com.meldarel.jilian.bean

import java.io.Serializable

/**
 * Serializable lets whole instances go through Java object serialization, and every property is
 * non-null.
 */
data class NewsBean(
    var content: String,
    var cover: String,
    var createTime: String,
    var headImage: String,
    var newsId: Int,
    var nickName: String,
    var re: Int,
    var state: Int,
    var title: String,
    var type: Int,
    var userId: Int,
    var source:String,
    var addr:String
):Serializable
