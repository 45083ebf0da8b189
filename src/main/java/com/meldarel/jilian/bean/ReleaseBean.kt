/*
 * Holds one release record in mutable properties: ids, title, categories, poster details and a
 * salary range whose bounds are strings.
 */
package com.meldarel.jilian.bean

/**
 * Every property is non-null with no default, so constructing an instance needs all 22 values.
 */
data class ReleaseBean(
    var amountType: Int,
    var amountUnit: Int,
    var cover: String,
    var createTime: String,
    var firstItemize: String,
    var form: Int,
    var headImage: String,
    var maxSalary: String,
    var minSalary: String,
    var modular: Int,
    var nickName: String,
    var num: Int,
    var re: Int,
    var releaseId: Int,
    var salaryType: Int,
    var secondItemize: String,
    var state: Int,
    var title: String,
    var type: Int,
    var userId: Int,
    var addr: String,
    var desc: String
)
