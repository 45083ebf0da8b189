package com.meldarel.jilian.adapter

import android.graphics.Bitmap
import android.widget.LinearLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zendavia.base.utils.logd

// Scales the loaded image to the item width, keeping its aspect ratio.
internal class DescImageTarget(private val runnable: DescImageRunnable) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // This is bitmap width over row width. A 1080px bitmap in a 540px row gives 2, so an 800px
        // height becomes 400.
        val resize = resource.width / runnable.holder.itemView.width.toFloat()
        // The bitmap is set and sized only when the parent takes LinearLayout params.
        if (runnable.imageView.parent is LinearLayout) {
            logd(runnable.adapter.TAG, "resource.width==" + resource.width + "resize===" + resize)
            runnable.imageView.setImageBitmap(resource)
            runnable.imageView.layoutParams = LinearLayout.LayoutParams(
                runnable.holder.itemView.width,
                (resource.height / resize).toInt()
            )
        }
    }
}
