/*
 * Mutable data class for one comment record; generated equals and copy cover every field,
 * including the nested NewsCommentXX list.
 */
package com.meldarel.jilian.bean

data class NewsCommentX(
    var addTime: String,
    var commentId: Int,
    var content: String,
    var createTime: String,
    var flag: Boolean,
    var flagComment: Boolean,
    var headImage: String,
    var newsCommentList: List<NewsCommentXX>,
    var newsId: Int,
    var nickName: String,
    var partId: Int,
    var type: Int,
    var userId: Int,
    var zan: Int
)
