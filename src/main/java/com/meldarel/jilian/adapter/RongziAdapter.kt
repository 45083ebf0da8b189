/*
 * Binds RongziBean items into item_you_and_me rows. The issue field decides which text fills the
 * title and content slots, and whether a price appears. The price text comes from getSalary, which
 * joins the minimum and maximum amounts through addSbAmount after attaching a unit and price-type
 * label to one end.
 */
package com.meldarel.jilian.adapter

import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.RongziBean
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAmountUnitByIndex
import com.meldarel.jilian.utils.getPriceTypeByPosition

class RongziAdapter(val enjoy: Enjoy) : BaseQuickAdapter<RongziBean, BaseViewHolder>(R.layout.item_you_and_me) {

    override fun convert(helper: BaseViewHolder, item: RongziBean) {

        helper.setText(R.id.tv_name, item.name)
        // A null headImage clears the avatar so a recycled row does not show another item's
        // picture.
        if (item.headImage != null)  Glide
            .with(context)
            .load(item.headImage)
            .into(helper.getView(R.id.iv_avatar))
        else Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_avatar))

        val salary = if (item.maxAmount == "以下" || item.maxAmount == "以上"){
            "${item.maxAmount}${getAmountUnitByIndex(context, item.amountUnit)}"
        }else "${item.maxAmount}${getAmountUnitByIndex(context, item.amountUnit)}"

        // term is preferred, then proportion, otherwise an empty string. This value is used as the
        // title only when issue is 1.
        val title = if (!item.term.isNullOrEmpty()) item.term
        else if (item.proportion.isNullOrEmpty()) "" else item.proportion

        // For issue 2 the content shows desc and the price is empty. Any other issue value shows
        // title as the content and a price from getSalary.
        helper.setText(R.id.tv_title, if (item.issue == 1) title else item.title)


                .setText(R.id.tv_tag, item.secondItemize)
                .setText(R.id.tv_content, if (item.issue == 2) item.desc else item.title)
                .setText(R.id.tv_price, if (item.issue == 2) "" else getSalary(item.minAmount,
                    item.maxAmount,item.amountType,item.amountUnit,item.amountAccord))
                .setText(R.id.tv_look,"${item.re}人次已查看")
    }


    /**
     * The unit and price-type label go on the minimum when the maximum is "以上" or "以下", and on the
     * maximum otherwise. Min "3" and max "5" therefore give "3" and "5" plus unit and label,
     * joined by addSbAmount.
     */
    private fun getSalary(miniSalary: String, maxSalary: String, moneyType: Int, moneyUnit: Int,accordType: Int): SpannableStringBuilder {
        var minMoney = miniSalary
        var maxMoney = maxSalary

        // moneyType 1 maps to position 0. Unlike ReleaseAdapter, the label is attached here
        // whatever moneyType is.
        val priceType = getPriceTypeByPosition(context, moneyType - 1)

        if (maxMoney == "以上" || maxMoney == "以下") {
            minMoney += "${getAmountUnitByIndex(context, moneyUnit)}${priceType}"
        } else {
            maxMoney += "${getAmountUnitByIndex(context, moneyUnit)}${priceType}"
        }

        val ssb = addSbAmount(minMoney, maxMoney)


        return ssb
    }

}
