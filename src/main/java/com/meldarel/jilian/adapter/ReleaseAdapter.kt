/*
 * Binds ReleaseBean items into item_release rows: the first image from the cover JSON list, the
 * title, the creation time, a salary text built from the min and max fields, and a module tag. The
 * salary rules match SearchAdapter.getPrice. The tag's background and text colour are chosen from
 * item.modular.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ReleaseBean
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAmountUnitByIndex2
import com.meldarel.jilian.utils.getModular
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.addSBPrice

class ReleaseAdapter : BaseQuickAdapter<ReleaseBean, BaseViewHolder>(R.layout.item_release) {

    override fun convert(helper: BaseViewHolder, item: ReleaseBean) {
        val cover = item.cover
        // Clearing first keeps a recycled row from keeping an old cover when this item has no
        // usable image.
        Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_cover))
        if (cover != null) {
            val covers = GsonUtil.jsonToList(cover, String::class.java)
            if (covers != null && covers.size > 0)
                Glide
                    .with(context)
                    .load(covers[0])
                    .into(helper.getView(R.id.iv_cover))
        }
        // amountType is shifted down by one to a position, so amountType 1 uses position 0. The
        // label is only appended below when amountType is greater than 0.
        val priceText = getPriceTypeByPosition(context, item.amountType - 1)

        // let runs with the adapter as receiver, and the block's last expression, salary, becomes
        // the result.
        val showStrSalary: String = let {
            var salary = ""
            var minSalary = item.minSalary
            var maxSalary = item.maxSalary
            // A null or empty minimum leaves the salary text empty, whatever the maximum holds.
            if (!minSalary.isNullOrEmpty()) {
                // A null maximum becomes empty so the string checks below treat missing and empty
                // alike.
                if (maxSalary.isNullOrEmpty()) maxSalary = ""
                // "以上" or "以下" as the maximum marks an open range, so the unit and label go on the
                // minimum, as they do when the maximum is empty. Otherwise they go on the maximum:
                // min "3", max "5" gives "5" plus the unit and label.
                if (maxSalary == "以上" || maxSalary == "以下") {
                    if (item.amountType > 0) {
                        minSalary += "${getAmountUnitByIndex2(context, item.amountUnit)}${priceText}"
                    }
                } else {
                    if (item.amountType > 0) {
                        if (maxSalary.isNullOrEmpty()) minSalary += "${getAmountUnitByIndex2(context, item.amountUnit)}${priceText}"
                        else maxSalary += "${getAmountUnitByIndex2(context, item.amountUnit)}${priceText}"
                    }
                }
                // With a non-empty maximum, addSbAmount combines both ends. Otherwise the minimum
                // stands alone, so min "3" with an empty max and amountType 2 gives "3" plus the
                // unit and label.
                salary = if (!maxSalary.isNullOrEmpty()) addSbAmount(minSalary, maxSalary).toString()
                else minSalary
                // This string comparison holds only when amountType is 0. toString then keeps only
                // the text of addSBPrice's result, so tv_price gets no spans.
                if (0.toString() == item.amountType.toString()) {
                    salary = addSBPrice(salary, 0.7f).toString()
                }
            }
            salary
        }

        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, "发布时间：${item.createTime}")
            .setText(R.id.tv_price, showStrSalary)
            .setText(R.id.tv_moulder, getModular(item.modular))


        // Modular 2 and 5, 4 and 6, 7 and 10, and 9 each have their own tag style. Any other value
        // falls back to the zhuge drawable with colorPrimary.
        when (item.modular) {

            2, 5 -> {
                helper.setBackgroundResource(R.id.tv_moulder, R.drawable.shape_youkong_tag)
                helper.setTextColor(R.id.tv_moulder, ContextCompat.getColor(context,R.color.colorYoukong))
            }
            4, 6 -> {
                helper.setBackgroundResource(R.id.tv_moulder, R.drawable.shape_jiyi_tag)
                helper.setTextColor(R.id.tv_moulder, ContextCompat.getColor(context,R.color.colorJiyi))
            }
            7, 10 -> {
                helper.setBackgroundResource(R.id.tv_moulder, R.drawable.shape_shangban_tag)
                helper.setTextColor(R.id.tv_moulder, ContextCompat.getColor(context,R.color.colorShangban))
            }
            9 -> {
                helper.setBackgroundResource(R.id.tv_moulder, R.drawable.shape_yuanchu_tag)
                helper.setTextColor(R.id.tv_moulder, ContextCompat.getColor(context,R.color.colorYuanchu))
            }
            else -> {
                helper.setBackgroundResource(R.id.tv_moulder, R.drawable.shape_zhuge_tag)
                helper.setTextColor(R.id.tv_moulder, ContextCompat.getColor(context,R.color.colorPrimary))
            }
        }
    }


}
