/*
 * Binds GoodsFollowBean rows to an avatar image and a nickname.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.GoodsFollowBean

class ZanAdapter : BaseQuickAdapter<GoodsFollowBean, BaseViewHolder>(R.layout.item_zan) {

    init {
        // Registering these ids sends taps on the avatar or the name to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_name)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsFollowBean) {
        Glide.with(context).load(item.headImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.nickName)
    }
}
