/*
 * Binds VIP plan rows that show a duration, a discounted price and a struck-through original
 * price. The background and every text color come from item.isSelect, so rebinding a row after
 * isSelect changes restyles it.
 */
package com.meldarel.jilian.adapter

import android.graphics.Paint
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.VipInfoBean
import com.zendavia.base.utils.addSBPrice

class VipAdapter : BaseQuickAdapter<VipInfoBean, BaseViewHolder>(R.layout.item_vip) {


    override fun convert(holder: BaseViewHolder, item: VipInfoBean) {

        // The strike-through is set on every bind so recycled rows keep it. Assigning flags
        // adds to the paint's other flags rather than replacing them.
        holder.getView<TextView>(R.id.tv_original_price).apply {
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
            invalidate()
        }
        holder.setText(R.id.tv_duration,item.month)
                .setText(R.id.tv_price, addSBPrice(item.discount, 0.7f))
                .setText(R.id.tv_original_price, addSBPrice(item.price, 1f))
        // Selected rows get the selected shape and azure colors. Unselected rows get the
        // unselected shape, a black duration, the price color and the 419 color on the original
        // price.
        holder.setBackgroundResource(
                R.id.ll_content,
                if (item.isSelect) R.drawable.shape_selecter_vip else R.drawable.shape_unselect_vip
        )
        holder.setTextColor(
                R.id.tv_duration,
                if (item.isSelect) getColor(R.color.azure_radiance) else getColor(R.color.textBlack)
        )
                .setTextColor(R.id.tv_price, if (!item.isSelect) getColor(R.color.colorPrice) else getColor(R.color.azure_radiance))
                .setTextColor(
                        R.id.tv_original_price,
                        getColor(if (item.isSelect) R.color.azure_radiance41 else R.color.color419)
                )


    }
    /**
     * Resolves a color resource id against the adapter's context.
     */
    fun getColor(id:Int)=ContextCompat.getColor(context,id)
}
