/*
 * One user's VIP record: level, category, time span, and gold and money amounts with their start
 * and end values.
 */
package com.meldarel.jilian.bean

import java.io.Serializable

data class VipBean(
    var category: Int,
    var createTime: String,
    var endTime: String,
    var gold: Int,
    var goldEnd: String,
    var goldStart: String,
    var level: Int,
    var money: Int,
    var moneyEnd: String,
    var moneyStart: String,
    var startTime: String,
    var userId: Int
): Serializable
