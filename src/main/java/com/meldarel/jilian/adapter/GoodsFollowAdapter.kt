/*
 * Binds followed goods or posts to rows of item_goods_follow. convert loads the avatar and the
 * first cover image, fades rows whose state is not 1, then picks by modular which label and value
 * pairs fill the two detail rows. For modulars 7 and 8 it builds the value through getSalary and
 * the category through getTypeName, which reads the second-level itemize list from ItemizeHelper.
 * Taps on ll_delete go to this adapter's child click listener, not its item click listener.
 */
package com.meldarel.jilian.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.GoodsFollowBean
import com.meldarel.jilian.utils.ItemizeHelper
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.meldarel.jilian.utils.getPriceUnitByIndex
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.addSBPrice

class GoodsFollowAdapter : BaseQuickAdapter<GoodsFollowBean, BaseViewHolder>(R.layout.item_goods_follow) {
    init {
        // Registering ll_delete as a child click view lets the host tell a delete tap from a tap
        // on the row itself.
        addChildClickViewIds(R.id.ll_delete)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsFollowBean) {
        Glide.with(context).load(item.headImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        // cover holds a JSON array of image URLs and only the first is shown. A null cover, a null
        // result or an empty list leaves iv_cover empty.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_cover))
        item.cover?.let {
            val list = GsonUtil.jsonToList(it, String::class.java)
            if (list != null && list.size > 0) {
                Glide.with(context).load(list[0]).into(holder.getView<ImageView>(R.id.iv_cover))
            }
        }
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)

        // State 1 shows the row at full opacity with tv_hint hidden; every other state, 0
        // included, fades ll_content to 40% and shows tv_hint.
        if (item.state == 1) {
            llContent.alpha = 1.0F
            holder.setVisible(R.id.tv_hint, false)
        } else {
            llContent.alpha = 0.4F
            holder.setVisible(R.id.tv_hint, true)
        }
        // tv_price shows only for modular 1 to 5; for other modulars setVisible(false) hides it
        // but keeps its space, since this library sets it INVISIBLE.
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_price, item.minSalary?.addSBPrice())
            .setVisible(R.id.tv_price, item.modular in 1..5)
        // Each branch sets visibility, titles and colors again because holders are recycled; a
        // modular outside 0 to 10 matches no branch and keeps whatever the previous item bound.
        when (item.modular) {
            // Modulars 6, 9 and 10 show only the 类别 (category) pair, written as "first/second"
            // itemize names, and remove ll_conten2 from the layout.
            6, 9, 10 -> {
                holder.setGone(R.id.ll_conten2, true)
                    .setText(R.id.tv_title1, "类别")
                    .setText(R.id.tv_content1, "${item.firstItemize}/${item.secondItemize}")
                    .setTextColor(
                        R.id.tv_content1,
                        ContextCompat.getColor(context, R.color.textBlack)
                    )
            }
            // Modular 0 puts the subtotal first in price color and the category second, the
            // reverse of the quantity layout below.
            0 -> {
                holder.setVisible(R.id.ll_conten2, true)
                    .setText(R.id.tv_title1, "小计")
                    .setText(R.id.tv_content1, item.minSalary.addSBPrice(1.0F))
                    .setTextColor(
                        R.id.tv_content1,
                        ContextCompat.getColor(context, R.color.colorPrice)
                    )
                    .setText(R.id.tv_title2, "类别")
                    .setText(R.id.tv_content2, "${item.firstItemize}/${item.secondItemize}")
                    .setTextColor(
                        R.id.tv_content2,
                        ContextCompat.getColor(context, R.color.textBlack)
                    )
            }
            1, 2, 3, 4, 5 -> {
                holder.setVisible(R.id.ll_conten2, true)
                    .setText(R.id.tv_title1, "数量")
                    .setText(R.id.tv_content1, "${item.num}")
                    .setTextColor(
                        R.id.tv_content1,
                        ContextCompat.getColor(context, R.color.textBlack)
                    )
                    .setText(R.id.tv_title2, "小计")
                    .setText(R.id.tv_content2, item.minSalary?.addSBPrice(1.0F))
                    .setTextColor(
                        R.id.tv_content2,
                        ContextCompat.getColor(context, R.color.colorPrice)
                    )
            }
            7 -> {
                holder.setVisible(R.id.ll_conten2, true)
                    .setText(R.id.tv_title1, "薪资")
                // salaryType 1 gives 月, 2 gives 年; any other value gives an empty suffix, so the
                // text ends in a bare slash.
                val suff = when (item.salaryType) {
                    1 -> {
                        "月"
                    }
                    2 -> {
                        "年"
                    }
                    else -> {
                        ""
                    }
                }
                holder.setText(
                    R.id.tv_content1,
                    "${getSalary(context, item.minSalary, item.maxSalary, item.amountUnit, item.amountType)}/$suff"
                )
                    .setTextColor(
                        R.id.tv_content1,
                        ContextCompat.getColor(context, R.color.colorPrice)
                    )
                    .setText(R.id.tv_title2, "类别")
                    .setText(R.id.tv_content2, getTypeName(item.modular, item.type))
                    .setTextColor(
                        R.id.tv_content2,
                        ContextCompat.getColor(context, R.color.textBlack)
                    )
            }
            // Same salary and category as modular 7, but with no period suffix.
            8 -> {
                holder.setVisible(R.id.ll_conten2, true)
                    .setText(R.id.tv_title1, "薪资")
                    .setText(
                        R.id.tv_content1,
                        getSalary(context, item.minSalary, item.maxSalary, item.amountUnit, item.amountType)
                    )
                    .setTextColor(
                        R.id.tv_content1,
                        ContextCompat.getColor(context, R.color.colorPrice)
                    )
                    .setText(R.id.tv_title2, "类别")
                    .setText(R.id.tv_content2, getTypeName(item.modular, item.type))
                    .setTextColor(
                        R.id.tv_content2,
                        ContextCompat.getColor(context, R.color.textBlack)
                    )
            }

        }
    }

    /**
     * Returns the name of the first entry whose typeId equals type; a null helper result, a null
     * list or no match all give an empty string.
     */
    fun getTypeName(modular: Int, type: Int): String {
        return ItemizeHelper.getItemize2Id(modular)?.itemizeList?.let {
            var name = ""
            for (itemizeBean in it) {
                if (itemizeBean.typeId == type) {
                    name = itemizeBean.name
                    break
                }
            }
            name
        } ?: ""
    }
    /**
     * A null min returns an empty builder whatever max holds.
     */
    private fun getSalary(context: Context, min: String?, max: String?, amountUnit: Int, amountType: Int): SpannableStringBuilder {
        return when (min) {
            null -> {
                SpannableStringBuilder()
            }
            else -> {
                var minSalary: String = min
                var maxSalary: String = max ?: ""
                // amountType and amountUnit are 1-based, so a value of 1 reads index 0 of each
                // list.
                val priceType = getPriceTypeByPosition(context, amountType - 1)
                var priceUnit = getPriceUnitByIndex(context, amountUnit - 1)
                // A 元 unit is dropped, so only the price type is appended.
                if (priceUnit == "元") {
                    priceUnit = ""
                }
                // With max "以上" or "以下" the unit and type follow min, e.g. min "5000", max "以上"
                // makes min "5000"+unit+type; otherwise they follow max, e.g. min "3000", max
                // "5000" makes max "5000"+unit+type.
                if (maxSalary == "以上" || maxSalary == "以下") {
                    minSalary = "${minSalary}${priceUnit}${priceType}"
                } else {
                    maxSalary = "${maxSalary}${priceUnit}${priceType}"
                }
                minSalary.addSbAmount(maxSalary)
            }
        }
    }
}
