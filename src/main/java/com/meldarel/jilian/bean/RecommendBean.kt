/*
 * Mutable record tied to a userId, with both amounts kept as strings and the counts kept as Ints.
 */
package com.meldarel.jilian.bean

data class RecommendBean(
    var amount: String,
    var firstRecommend: Int,
    var num: Int,
    var recommendAmount: String,
    var secondRecommend: Int,
    var userId: Int
)
