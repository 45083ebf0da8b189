/*
 * Holds one release's contact details, keyed by releaseId and modular, and pairs email, QQ and
 * WeChat each with a command field.
 */
package com.meldarel.jilian.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java object serialization.
 */
data class ReleaseContactBean(
    var email: String,
    var emailCommand: String,
    var message: String,
    var modular: Int,
    var phone: String,
    var qq: String,
    var qqCommand: String,
    var releaseId: Int,
    var wechat: String,
    var wechatCommand: String
) : Serializable
