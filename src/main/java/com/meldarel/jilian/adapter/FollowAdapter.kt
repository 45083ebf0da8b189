/*
 * Binds followed users with an avatar, a name, a follow-state button and a selection icon whose
 * visibility is set by the shared isVDelete flag.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.GoodsFollowBean

class FollowAdapter : BaseQuickAdapter<GoodsFollowBean, BaseViewHolder>(R.layout.item_follow) {

    /**
     * False hides iv_delete on every row, and a change reaches each row the next time it is bound.
     */
    var isVDelete = false

    init {
        addChildClickViewIds(R.id.tv_state, R.id.iv_delete, R.id.iv_avatar, R.id.tv_name)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsFollowBean) {
        Glide.with(context).load(item.headImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.nickName)
        // A follow value of 0 selects shape_follow_normal and 已关注, and any other value selects
        // shape_follow and 关注.
        holder.setBackgroundResource(
            R.id.tv_state, if (item.follow == 0) R.drawable.shape_follow_normal else R.drawable.shape_follow
        )
        holder.setText(R.id.tv_state, if (item.follow == 0) "已关注" else "关注")
        holder.setGone(R.id.iv_delete, !isVDelete)
        holder.setImageResource(
            R.id.iv_delete, if (item.isSelect) R.mipmap.ic_selecter else R.mipmap.ic_unselecter
        )
    }
}
