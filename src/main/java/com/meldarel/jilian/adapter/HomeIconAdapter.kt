/*
 * Fills each item_icon_title row with the item's icon resource and title, tinting the title with
 * the color resource given at construction, textBlack by default.
 */
package com.meldarel.jilian.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.IconBean

class HomeIconAdapter(val color: Int = R.color.textBlack) :
    BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_icon_title) {

    override fun convert(holder: BaseViewHolder, item: IconBean) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
            .setText(R.id.tv_title, item.title)
            .setTextColor(R.id.tv_title, ContextCompat.getColor(context, color))
    }
}
