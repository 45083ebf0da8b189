/*
 * Serializable tree node whose itemizeList holds more ItemizeBean nodes, so one type covers every
 * depth.
 */
package com.meldarel.jilian.bean

import java.io.Serializable

data class ItemizeBean(
    var createTime: String,
    var image: String,
    var itemizeList: List<ItemizeBean>,
    var level: Int,
    var name: String,
    var state: Int,
    var superior: Int,
    var typeId: Int
) : Serializable {

    /**
     * Prints the children recursively through each child's own toString.
     */
    override fun toString(): String {
        return "ItemizeBean(createTime='$createTime', image='$image', itemizeList=$itemizeList, level=$level, name='$name', state=$state, superior=$superior, typeId=$typeId)"
    }
}
