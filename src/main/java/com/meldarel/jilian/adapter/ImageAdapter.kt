/*
 * Binds each image address to the row's ImageView with Glide, asking for the original size and
 * showing a fifth-size thumbnail first. A tap copies all of the adapter's addresses into a new
 * list and opens the preview there.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpPreviewImage

/**
 * A comment's images; a tap opens them all in the preview.
 */
class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(holder.itemView)
            .load(item)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.2f)
            .into(holder.getView<ImageView>(R.id.iv_cover))

        // The position is read at tap time, so it follows any later moves.
        holder.itemView.setOnClickListener {
            val list = arrayListOf<String>()
            list.addAll(data)
            context.jumpPreviewImage(list, holder.absoluteAdapterPosition)
        }
    }
}
