/*
 * Binds ShangBanBean items into the item_you_and_me row: nickname, avatar, title, tag,
 * description, view count and a salary text. getSalary builds the salary text by taking a
 * price-type label from getPriceTypeByPosition and joining it with the minimum and maximum through
 * addSbAmount.
 */
package com.meldarel.jilian.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ShangBanBean
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getPriceTypeByPosition

class ShanBanAdapter(val enjoy: Enjoy) :
        BaseQuickAdapter<ShangBanBean, BaseViewHolder>(R.layout.item_you_and_me) {

    override fun convert(holder: BaseViewHolder, item: ShangBanBean) {
        // A null nickname or avatar clears the view, so a recycled row drops its earlier content.
        holder.setText(R.id.tv_name, item.nickName ?: "")
        Glide.with(context).load(item.headImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_tag, item.secondItemize)
                .setText(R.id.tv_content, item.desc)
                .setText(R.id.tv_price,if (item.issue==2) "" else getSalary(context, item.minSalary, item.maxSalary, item.amountType - 1))
                .setText(R.id.tv_look, item.re.toString()+ "人次已查看")

    }

    private fun getSalary(
            context: Context,
            minSalary: String,
            maxSalary: String,
            index: Int
    ): SpannableStringBuilder {
        val priceType = getPriceTypeByPosition(context, index)
        // The label goes after the minimum when the maximum is an open bound word. For example,
        // min 5000 with max 以上 gives addSbAmount(5000+label, 以上). Otherwise min 5000 with max 8000
        // gives addSbAmount(5000, 8000+label).
        return if (maxSalary.equals("以上") || maxSalary.equals("以下")) { //薪水大于或小于
            addSbAmount(minSalary + priceType, maxSalary)
        } else {
            addSbAmount(minSalary, maxSalary + priceType)
        }
    }
}
