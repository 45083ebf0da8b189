/*
 * Binds OrderDetailsBean rows for a distribution order: avatar, first cover image, order text,
 * prices, and the referral tier with its share. getType turns recommendType into the tier label,
 * which each row uses twice.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.OrderDetailsBean
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.addSBPrice

class OrderDetailsAdapter :
    BaseQuickAdapter<OrderDetailsBean, BaseViewHolder>(R.layout.item_order_details, null) {

    override fun convert(holder: BaseViewHolder, item: OrderDetailsBean) {
        Glide.with(context).load(item.headImage)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        // Cleared first because holders are recycled. cover is a JSON list of URLs and only its
        // first entry loads, so a null or empty list leaves the view blank.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_cover))
        item.cover?.let {
            val list = GsonUtil.jsonToList(it, String::class.java)
            if (!list.isNullOrEmpty()) {
                Glide.with(context).load(list[0])
                    .into(holder.getView<ImageView>(R.id.iv_cover))
            }
        }
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_time, "${item.createTime}成交")
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_price, addSBPrice(item.orderPrice, 0.7F))
            .setText(R.id.tv_service_price, "¥${item.brokerage}")
            .setText(
                R.id.tv_type,
                "${getType(item.recommendType)}级分销"
            )
            .setText(R.id.tv_proportion, "${getType(item.recommendType)}级分成比例: ${item.recommendProportion}％")
            .setText(R.id.tv_profit, addSBPrice(item.recommendAmount, 0.7F))

    }


    /**
     * With recommendType 2 the row reads 二级分销; any other value, such as 0 or 3, reads 一级分销.
     */
    private fun getType(recommendType: Int): String {
        return if (recommendType == 2) "二" else "一"
    }

}
