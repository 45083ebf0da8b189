/*
 * Binds EnjoyBean items into the item_you_and_me row. The price is the amount followed by a
 * price-type label, and it is hidden for some Enjoy modes.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.EnjoyBean
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.getPriceTypeByPosition

class YouAndMeAdapter(val enjoy: Enjoy) :
        BaseQuickAdapter<EnjoyBean, BaseViewHolder>(R.layout.item_you_and_me) {

    override fun convert(holder: BaseViewHolder, item: EnjoyBean) {
        // A null nickname or avatar clears the row's previous content.
        holder.setText(R.id.tv_name, item.nickName)
        Glide.with(context).load(item.headImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        // amountType counts from one, so 3 gives index 2. Zero or negative values fall back to
        // index 0 rather than going negative.
        val position = if (item.amountType > 0) item.amountType - 1 else 0
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_tag, item.secondItemize)
                .setText(R.id.tv_content, item.desc)
                .setText(R.id.tv_price,if (item.issue==2) "" else  item.amount + getPriceTypeByPosition(context, position))
                .setText(R.id.tv_look, item.re.toString() + "人次已查看")
        // The price stays visible only when the adapter's enjoy is neither ORIGIN nor INTEREST.
        // Issue 2 has already made the text empty.
        holder.setVisible(R.id.tv_price, enjoy != Enjoy.ORIGIN && enjoy != Enjoy.INTEREST)
    }
}
