/*
 * Runtime exception carrying a numeric code, 1000 by default, and a message.
 */
package com.meldarel.youxuan.model.api

class UserException(
    var code : Int = 1000,
    override var message: String = "用户不存在",
) : RuntimeException()
