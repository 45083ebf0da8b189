/*
 * Models one comment on a news entry, together with a nested list of NewsCommentX entries.
 */
package com.meldarel.jilian.bean

/**
 * Unlike NewsBean, it is not Serializable.
 */
data class NewsComment(
    var addTime: String,
    var commentId: Int,
    var content: String,
    var createTime: String,
    var flag: Boolean,
    var flagComment: Boolean,
    var headImage: String,
    var newsCommentList: List<NewsCommentX>,
    var newsId: Int,
    var nickName: String,
    var partId: Int,
    var type: Int,
    var userId: Int,
    var zan: Int
)
