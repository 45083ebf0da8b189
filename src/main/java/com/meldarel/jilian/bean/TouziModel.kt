/*
 * Holds the mutable, serializable form state for one investment entry, with text fields defaulting
 * to empty and most flags to 1. Validation is done by checkData, which reports the first missing
 * required field as a toast. copyBean overwrites this instance in place from another one, so
 * holders of this object see the new values.
 */
package com.meldarel.jilian.bean

import android.content.Context
import com.meldarel.jilian.R
import com.zendavia.base.utils.showToast
import java.io.Serializable

data class TouziModel(
        var title: String = "",
        var typeBean: ItemizeBean? = null,
        var cover: String = "",

        var name: String = "",                  //姓名/名称
        var minAmount: String = "",               //最小投资
        var maxAmount: String = "",               //最大投资
        var amountAccord: Int = 1,         //是否符合投资条件
        var amountType: Int = 1,                //投资者
        var amountUnit: Int = 1,                //投资货币单位

        var direction: String = "",
        var area: String = "",
        var addr: String = "",
        var areaAccord: Int = 1,
        var term: String = "",
        var termAccord: Int = 1,
        var proportion: String = "",
        var proportionAccord: Int = 1,

        var desc: String = "",
        var image: String = "",                 //附件地址
        var see: Int = 0              //可见类型，0 表示未选择
) : Serializable {
    /**
     * Checks title, type, visibility and address in that order and stops at the first gap, so one
     * toast at most is shown; the other fields are never checked.
     */
    fun checkData(context: Context): Boolean {
        if (title.isEmpty()) {
            context.showToast(context.getString(R.string.please_input_title))
            return false
        } else if (typeBean == null) {
            context.showToast(context.getString(R.string.please_select_type))
            return false
        } else if (see == 0) {
            context.showToast(context.getString(R.string.please_select_see))
            return false
        } else if (addr.isEmpty()) {
            context.showToast(context.getString(R.string.please_select_address))
            return false
        }
        return true
    }

    /**
     * Assigns all 20 constructor fields; typeBean is shared by reference, not copied.
     */
    fun copyBean(bean: TouziModel) {
        title = bean.title
        typeBean = bean.typeBean
        cover = bean.cover
        name = bean.name
        minAmount = bean.minAmount
        maxAmount = bean.maxAmount
        amountAccord = bean.amountAccord
        amountType = bean.amountType
        amountUnit = bean.amountUnit
        direction = bean.direction
        area = bean.area
        addr = bean.addr
        areaAccord = bean.areaAccord
        term = bean.term
        termAccord = bean.termAccord
        proportion = bean.proportion
        proportionAccord = bean.proportionAccord
        desc = bean.desc
        image = bean.image
        see = bean.see
    }
}
