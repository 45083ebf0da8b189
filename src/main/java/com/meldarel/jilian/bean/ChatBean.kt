/*
 * Holds one chat entry, where isSelect defaults to false and can be omitted.
 */
package com.meldarel.jilian.bean

data class ChatBean(
        var chatId: Int,
        var createTime: String,
        var fromUserId: Int,
        var headImage: String,
        var nickName: String,
        var targetId: Int,
        var isSelect: Boolean = false
)
