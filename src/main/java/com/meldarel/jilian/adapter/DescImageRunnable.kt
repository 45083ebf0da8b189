package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * Loads one row's image at full size and makes the row open the preview.
 */
internal class DescImageRunnable(
    val adapter: DescImageAdapter,
    val holder: BaseViewHolder,
    val item: String,
    val imageView: RoundedImageView
) : Runnable {
    override fun run() {

        // SIZE_ORIGINAL keeps the source resolution, and a 20% thumbnail shows while it loads.
        Glide.with(holder.itemView)
            .asBitmap()
            .load(item)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.2f)
            .into(DescImageTarget(this))

        holder.itemView.setOnClickListener(DescImageClickListener(this))
    }
}
