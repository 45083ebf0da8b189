/*
 * Renders bill entries. Each row's avatar, title, time and signed, colored amount depend on the
 * entry's numeric type and on whether the signed-in user is the entry's userId, the seller side.
 * isSeller reads UserHelper on every bind, so rows follow the current login.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.BillListBean
import com.meldarel.jilian.utils.UserHelper

class BillListAdapter : BaseQuickAdapter<BillListBean, BaseViewHolder>(R.layout.item_bill_list) {
    override fun convert(holder: BaseViewHolder, item: BillListBean) {
        val isSeller = isSeller(item.userId)

        // Types 8 to 10 always show the buyer avatar. Other types show the counterpart: the buyer
        // for the seller, and the collector for anyone else.
        if (item.type == 8 || item.type == 9 || item.type == 10) {
            Glide.with(context).load(item.buyerHeadImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        } else {
            Glide.with(context).load(if (isSeller) item.buyerHeadImage else item.collectionHeadImage)
                .into(holder.getView<ImageView>(R.id.iv_avatar))
        }

        // For example, type 4 with the current user as userId gives 已收款-来自 plus buyerNickName.
        // Types 5, 6 and 8 to 10 ignore the side, and any unlisted type gives an empty title.
        val text = when (item.type) {
            2 -> if (isSeller) "待收款-来自" + item.buyerNickName
            else "待付款-给" + item.collectionNickName
            3 -> if (isSeller) "已撤单-" + item.buyerNickName
            else "已撤单-" + item.collectionNickName
            4 -> if (isSeller) "已收款-来自" + item.buyerNickName
            else "已付款-给" + item.collectionNickName
            5 -> "分成-来自" + item.buyerNickName
            6 -> "提现"
            7 -> if (isSeller) "打赏-来自" + item.buyerNickName
            else "打赏-给" + item.collectionNickName
            8 -> "开通-白银会员"
            9 -> "开通-黄金会员"
            10 -> "开通-有钱出钱"
            else -> ""
        }

        holder.setText(R.id.tv_title, text)
            .setText(R.id.tv_time, item.createTime)

        // Seller rows show arrivalPrice and other rows show price. Outgoing amounts get a minus
        // and colorOrange, and incoming amounts get a plus and textBlack. Type 3 swaps the sides
        // used by the other types, and type 6 is always outgoing.
        if (item.type == 6) { //提现
            holder.setText(R.id.tv_price, "-" + item.price)
                .setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.colorOrange))
        } else if (item.type == 3) { //撤销
            if (isSeller) {
                holder.setText(R.id.tv_price, "-" + item.arrivalPrice)
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.colorOrange))
            } else {
                holder.setText(R.id.tv_price, "+" + item.price)
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.textBlack))
            }
        } else {
            if (isSeller) {
                holder.setText(R.id.tv_price, "+" + item.arrivalPrice)
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.textBlack))
            } else {
                holder.setText(R.id.tv_price, "-" + item.price)
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.colorOrange))
            }
        }
    }

    fun isSeller(userId: Int): Boolean {
        return UserHelper.getUserId() == userId
    }
}
