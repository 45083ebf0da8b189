/*
 * Shows itemize entries as an icon grid loaded from image URLs, collapsed to four items until
 * isOpen is set.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.Itemize
import com.zendavia.base.utils.dp2px

class ItemizeAdapter(
    val color: Int = R.color.textBlack,
    iconWidth: Float = 0f,
    iconHeight: Float = 0f
) :
    BaseQuickAdapter<Itemize, BaseViewHolder>(R.layout.item_icon_title) {
    /**
     * Setting isOpen redraws the whole list so the count from getDefItemCount takes effect.
     */
    var isOpen = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Collapsed, 7 items show as 4; expanded, or with 4 or fewer items, all are shown.
     */
    override fun getDefItemCount(): Int {
        return if (isOpen || data.size <= 4)data.size else 4
    }
    val iconWidth = iconWidth.dp2px()
    val iconHeight = iconHeight.dp2px()
    override fun convert(holder: BaseViewHolder, item: Itemize) {

        // The dp icon size is applied only when both width and height are positive.
        if (iconWidth > 0 && iconHeight > 0) {
            val imageView = holder.getView<ImageView>(R.id.iv_icon)
            val layoutParams = imageView.layoutParams
            layoutParams.width = iconWidth
            layoutParams.height = iconHeight
            imageView.layoutParams = layoutParams
        }
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_icon))
        holder.setText(R.id.tv_title, item.name)
            .setTextColor(R.id.tv_title, ContextCompat.getColor(context, color))
    }
}
