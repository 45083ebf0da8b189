/*
 * Binds icon rows like the home icon adapter but inflates item_popu_icon_title; each row gets the
 * item's icon resource and title, the title tinted with the constructor's color resource,
 * textBlack by default.
 */
package com.meldarel.jilian.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.IconBean

class HomePopuIconAdapter(val color: Int = R.color.textBlack) :
    BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_popu_icon_title) {

    override fun convert(holder: BaseViewHolder, item: IconBean) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
            .setText(R.id.tv_title, item.title)
            .setTextColor(R.id.tv_title, ContextCompat.getColor(context, color))
    }
}
