package com.meldarel.jilian.adapter

import android.view.View
import com.meldarel.jilian.activity.jumpPreviewImage

internal class DescImageClickListener(private val runnable: DescImageRunnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imgList = ArrayList<String>()
        // Copies every image URL so the preview can page through them all, starting at this row's
        // position.
        imgList.addAll(runnable.adapter.data)
        jumpPreviewImage(runnable.adapter.context, imgList, runnable.holder.absoluteAdapterPosition)
    }
}
