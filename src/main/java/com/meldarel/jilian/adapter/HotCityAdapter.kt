/*
 * Lists cities as centred names with the letter header hidden; a row that has a childBean shows
 * the child's name, otherwise its own name.
 */
package com.meldarel.jilian.adapter

import android.view.Gravity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.CityInfoBean

class HotCityAdapter : BaseQuickAdapter<CityInfoBean, BaseViewHolder>(R.layout.item_city) {

    var currentLetter: String = "-1"

    override fun convert(holder: BaseViewHolder, item: CityInfoBean) {
        holder.getView<TextView>(R.id.tv_title).gravity = Gravity.CENTER

        holder.setGone(R.id.tv_letter, true)
        item.childBean?.letter ?: item.letter
        // Every 市 is removed from the name, so "北京市" shows as "北京".
        holder.setText(
            R.id.tv_title,
            (item.childBean?.name ?: item.name).replace("市", "")
        )

    }
}
