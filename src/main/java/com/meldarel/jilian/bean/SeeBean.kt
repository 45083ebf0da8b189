package com.meldarel.jilian.bean

/**
 * 谁看过我，我看过谁的实体类
 */
data class SeeBean(
    var createTime: String,
    var headImage: String,
    var modular: Int,
    var nickName: String,
    var releaseId: Int,
    var releaseUserId: Int,
    var userId: Int
)
