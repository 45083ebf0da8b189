package com.meldarel.jilian.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R

class CoverLoader(val adapter: ImageAdapter, val holder: BaseViewHolder, val item: String): Runnable {
    override fun run() {
        // Loads at original size with a 0.2 thumbnail shown first. Each bind replaces the row's
        // click listener.
        Glide.with(holder.itemView)
            .load(item)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.2f)
            .into(holder.getView<ImageView>(R.id.iv_cover))

        holder.itemView.setOnClickListener(PreviewClickListener(this))
    }
}
