package com.meldarel.jilian.adapter

import android.view.View

import com.meldarel.jilian.activity.jumpPreviewImage

class PreviewClickListener(private val loader: CoverLoader): View.OnClickListener {
    override fun onClick(view: View?) {
        // A new list copies all of the adapter's URLs. The preview opens at this holder's current
        // position.
        val list = arrayListOf<String>()
        list.addAll(loader.adapter.data)
        jumpPreviewImage(loader.adapter.context,list,loader.holder.absoluteAdapterPosition)
    }
}
