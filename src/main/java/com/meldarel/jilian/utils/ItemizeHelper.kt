/*
 * Holds the category list in memory, parsed from JSON saved under the key JSON_DATA. When nothing
 * is saved, it falls back to the bundled ITEMIZELIST. Parsing runs on first access to the object
 * and can be repeated to reload. Lookups by name or typeId scan the list.
 */
package com.meldarel.jilian.utils

import com.meldarel.jilian.bean.ItemizeBean
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.getValue
import com.zendavia.base.utils.logd

const val JSON_DATA = "itemizeJson"

object ItemizeHelper {

    const val TAG = "ItemizeHelper"
    val mItems: ArrayList<ItemizeBean> = arrayListOf()

    init {
        pareJson()
    }

    /**
     * The list is cleared before it is filled, so calling this again replaces the items instead of
     * duplicating them.
     */
    fun pareJson() {
        var json = getValue(JSON_DATA, "")
        if (json.isNullOrEmpty()) {
            json = ITEMIZELIST
        } else logd(
            TAG,
            "有保存的数据---------------------------------------------------------------------"
        )
        mItems.clear()
        mItems.addAll(GsonUtil.jsonToList(json, ItemizeBean::class.java))
    }

    /**
     * Returns the first item whose name matches exactly, or null when none does.
     */
    fun getItemize2Name(name: String): ItemizeBean? {
        mItems.forEach {
            if (it.name == name) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the first item with the given typeId, or null when none does.
     */
    fun getItemize2Id(id: Int): ItemizeBean? {
        mItems.forEach {
            if (it.typeId == id) {
                return it
            }
        }
        return null
    }
}
