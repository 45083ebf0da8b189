/*
 * Mutable data class for one news content entry with text, image and video.
 */
package com.meldarel.jilian.bean

data class NewsContent(
    var content: String,
    var contentId: Int,
    var createTime: String,
    var image: String, // 图片路径
    var newsId: Int,
    var number: Int, // 编号
    var video: String // 视频
)
