/*
 * Binds each OrderBean to an order-list row, picking which party's avatar and name to show by
 * comparing the current user's id with the order's sellerId and userId. The row shows the first
 * cover image and a price formatted by priceType. It also shows a state label, plus action buttons
 * and a status message that depend on the order state and on whether the viewer is the buyer or
 * the seller. Taps on bt_1 and bt_2 reach the host screen through the adapter's child-click
 * listener.
 */
package com.meldarel.jilian.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.custom.getOrderStateName
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.addSBPrice
import com.zendavia.base.utils.addSBRelativeAfter

class OrderListAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_list) {


    init {
        // Only these two ids are registered, so only taps on bt_1 and bt_2 are delivered as child
        // clicks.
        addChildClickViewIds(R.id.bt_1, R.id.bt_2)
    }


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: OrderBean) {
        // With no synced user the id falls back to 0, so the buyer and seller checks below only
        // match orders whose ids are 0.
        val id = UserHelper.getSyncUser()?.userId ?: 0
        val isSeller = item.sellerId == id

        // The seller sees receiptHeadImage, and anyone else sees headImage.
        Glide
            .with(context)
            .load(if (isSeller) item.receiptHeadImage else item.headImage)
            .into(helper.getView(R.id.iv_avatar))
        val cover = item.cover
        // Clearing before the conditional load keeps a recycled row from showing the previous
        // item's cover when this item has none.
        Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_cover))
        if (cover != null) {
            // cover holds a JSON list of image URLs. Only the first is loaded, and a null or empty
            // list leaves iv_cover empty.
            val covers = GsonUtil.jsonToList(cover, String::class.java)
            if (covers != null && covers.size > 0)
                Glide
                    .with(context)
                    .load(covers[0])
                    .into(helper.getView(R.id.iv_cover))
        }

        var ssbPrice = SpannableStringBuilder()

        // priceType 0 or 1 goes through addSBPrice at scale 1f. Higher values append a label
        // looked up at position priceType - 1, so priceType 3 uses position 2.
        ssbPrice = if (item.priceType <= 1) {
            var strAmount = item.price.toString()

            addSBPrice(strAmount, 1f)
        } else {
            val priceType = item.priceType
            var strPrice = "${item.price}"
            val priceText = getPriceTypeByPosition(context, priceType - 1)
            addSBRelativeAfter(strPrice, priceText)
        }

        // tv_cancel_order is visible in state 3 for everyone, and in states 2, 4 and 5 only for
        // the seller.
        helper.setText(R.id.tv_name, if (isSeller) item.receiptNickName else item.nickName)
            .setText(R.id.tv_state, getOrderStateName(context, item.state, item.sellerId))
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_price, ssbPrice)
            .setVisible(R.id.tv_cancel_order, item.state == 3 || (item.sellerId == id && (item.state == 2 || item.state == 4 || item.state == 5)))
        // The bottom bar appears only for the buyer in state 2 or 4. bt_1 appears only in state 2,
        // and bt_2 reads differently in state 4.
        var visible = (item.state == 2 || item.state == 4) && item.userId == id
        helper.setVisible(R.id.ll_bottom, visible)
            .setVisible(R.id.bt_1, item.state == 2)
            .setText(R.id.bt_2, if (item.state == 4) "去评价" else "确认")

        // The buyer branch is tested first, so if userId and sellerId both equal the current id,
        // the buyer text wins. The buyer gets a message only in state 3, and other states set it
        // empty.
        when {
            item.userId == id -> {// 买方
                helper.setText(R.id.tv_cancel_order, if (item.state == 3) {
                    val priceText = getPriceTypeByPosition(context, item.priceType - 1)
                    "本次订单您已撤单，撤单金额${item.price}${if (item.priceType == 1) "元" else ""}${priceText}，请您及时查收。"
                } else "")
            }
            item.sellerId == id -> {// 卖方
                helper.setText(R.id.tv_cancel_order, when (item.state) {
                    2 -> "对方已下单，满满的诚意，如果您也是诚意满满，则能收到对方支付的金额，否则，对方可撤单，加油！"
                    3 -> "本次订单已撤单，撤单金额${item.price}元。服务需要诚意，下次加油！"
                    4, 5 -> {
                        // brokerage and arrivalPrice are shown as the bean carries them; nothing
                        // is calculated here.
                        val money = item.brokerage
                        val arrivalPrice = item.arrivalPrice
                        val priceType = item.priceType
                        val priceText = getPriceTypeByPosition(context, priceType - 1)
                        "本次订单金额，已扣除5%的济连服务费${money}元，实到账户$arrivalPrice${priceText}。恭喜！"
                    }
                    else -> ""
                })
            }
            else -> helper.setVisible(R.id.tv_cancel_order, false)
        }
    }
}
