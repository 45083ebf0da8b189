/*
 * Tree node with its own fields and a list of ItemizeX children.
 */
package com.meldarel.jilian.bean

data class Itemize(
    var createTime: String,
    var image: String,
    var itemizeList: List<ItemizeX>,
    var level: Int,
    var name: String,
    var superior: Int,
    var typeId: Int
)
