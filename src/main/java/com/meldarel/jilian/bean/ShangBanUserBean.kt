/*
 * Holds one user's profile: personal details, job title, salary range as strings, and lists of
 * education and work entries.
 */
package com.meldarel.jilian.bean

/**
 * Being a data class, instances compare equal only when all thirteen properties match, including
 * both lists.
 */
data class ShangBanUserBean(
    var birth: String,
    var addr: String,
    var createTime: String,
    var desc: String,
    var education: Int,
    var image: String,
    var jobTitleName: String,
    var maxSalary: String,
    var minSalary: String,
    var sex: Int,
    var userEducationList: List<LearnBean>,
    var userId: Int,
    var userWorkList: List<WorkBean>
)
