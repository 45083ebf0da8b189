/*
 * Middle tree node whose children are ItemizeXX, a class with no fields.
 */
package com.meldarel.jilian.bean

data class ItemizeX(
    var createTime: String,
    var image: String,
    var itemizeList: List<ItemizeXX>,
    var level: Int,
    var name: String,
    var superior: Int,
    var typeId: Int
)
