/*
 * Binds IconBean items to item_icon_title with the item's icon, title and tint color, optionally
 * forcing one icon size given in dp.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.IconBean
import com.zendavia.base.utils.dp2px

class IconAdapter(
    val color: Int = R.color.textBlack,
    iconWidth: Float = 0f,
    iconHeight: Float = 0f
) :
    BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_icon_title) {
    /**
     * The dp sizes are converted to pixels once, when the adapter is built.
     */
    val iconWidth = iconWidth.dp2px()
    val iconHeight = iconHeight.dp2px()
    override fun convert(holder: BaseViewHolder, item: IconBean) {

        // Resizing applies only when both sizes are positive; with the default 0 the layout's own
        // icon size stays.
        if (iconWidth > 0 && iconHeight > 0) {
            val imageView = holder.getView<ImageView>(R.id.iv_icon)
            val layoutParams = imageView.layoutParams
            layoutParams.width = iconWidth
            layoutParams.height = iconHeight
            imageView.layoutParams = layoutParams
        }

        holder.setImageResource(R.id.iv_icon, item.iconRes)
            .setText(R.id.tv_title, item.title)
            .setTextColor(R.id.tv_title, ContextCompat.getColor(context, color))
    }
}
