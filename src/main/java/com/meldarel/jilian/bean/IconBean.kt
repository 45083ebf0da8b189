/*
 * Holds a titled icon resource with an optional titleUS and type id.
 */
package com.meldarel.jilian.bean

/**
 * 首页icon标识类型
 */
data class IconBean (
        val title:String,
        val iconRes:Int,
        val titleUS:String?="",
        var typeId:Int=0) {
        /**
         * Sets titleUS to an empty string and passes the type through.
         */
        constructor(name: String, icon: Int, type: Int) : this(name, icon, "", type)
}
