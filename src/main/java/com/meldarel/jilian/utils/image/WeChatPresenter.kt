package com.meldarel.jilian.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * The image picker's presenter: shows the picked items with Glide.
 */
open class WeChatPresenter : IPickerPresenter {
    override fun displayImage(view: ImageView, item: ImageItem) {
        Glide.with(view).load(item.cropUrl ?: item.uri ?: item.path).into(view)
    }
}

/**
 * The presenter for single picks.
 */
class WeChatSinglePresenter : WeChatPresenter()
