/*
 * Binds ReleaseBean search results into item_search rows with an avatar, texts and a salary string
 * from getPrice. The price view is removed from layout for modular 6, 9 and 10. getPrice builds
 * its string the same way ReleaseAdapter does.
 */
package com.meldarel.jilian.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ReleaseBean
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAmountUnitByIndex2
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.zendavia.base.utils.addSBPrice

/**
 * 描述: 搜索
 */
class SearchAdapter : BaseQuickAdapter<ReleaseBean, BaseViewHolder>(R.layout.item_search) {

    override fun convert(helper: BaseViewHolder, item: ReleaseBean) {
        Glide
            .with(context)
            .load(item.headImage)
            .into(helper.getView(R.id.iv_avatar))

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_tag, item.secondItemize)
                .setText(R.id.tv_look,"${item.re}人次已查看")
                .setText(R.id.tv_content, item.desc)
                .setText(R.id.tv_price, getPrice(item))
                .setText(R.id.tv_name, item.nickName)

        // setGone(true) sets iv_icon to GONE for every row.
        helper.setGone(R.id.iv_icon,true)
        // GONE frees the price's space for these modules, and the other branch restores it for
        // recycled rows.
        if (item.modular == 6 || item.modular == 9 || item.modular == 10){
            helper.setGone(R.id.tv_price,true)
        }else{
            helper.setVisible(R.id.tv_price,true)
        }
    }

    /**
     * Returns an empty string when minSalary is null or empty. Otherwise it returns the min, max,
     * unit and label text, wrapped by addSBPrice when amountType is 0.
     */
    fun getPrice(bean: ReleaseBean): String {

        val priceText = getPriceTypeByPosition(context, bean.amountType - 1)
        var showStrSalary = ""
        // The labelled run lets return@start leave the block early while still reaching the final
        // return.
        run start@{

            var minSalary = bean.minSalary
            var maxSalary = bean.maxSalary

            if (minSalary.isNullOrEmpty()) return@start
            if (maxSalary.isNullOrEmpty()) maxSalary = ""

            // When the maximum is "以上" or "以下" the unit goes on the minimum. Otherwise it goes on
            // the maximum, or on the minimum if the maximum is empty.
            if (maxSalary == "以上" || maxSalary == "以下") {

                if (bean.amountType > 0) {
                    minSalary += "${getAmountUnitByIndex2(context, bean.amountUnit)}${priceText}"
                }

            } else {

                if (bean.amountType > 0) {
                    if (maxSalary.isNullOrEmpty()) minSalary += "${getAmountUnitByIndex2(context, bean.amountUnit)}${priceText}"
                    else maxSalary += "${getAmountUnitByIndex2(context, bean.amountUnit)}${priceText}"
                }
            }

            showStrSalary = if (!maxSalary.isNullOrEmpty()) addSbAmount(minSalary, maxSalary).toString()
            else minSalary


            // This holds only for amountType 0. toString keeps just the text of the spanned
            // result.
            if (0.toString() == bean.amountType.toString()) {
                showStrSalary = addSBPrice(showStrSalary, 0.7f).toString()
            }


        }

        return showStrSalary
    }

}
