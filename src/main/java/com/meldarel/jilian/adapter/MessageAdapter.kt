/*
 * Shows ChatBean rows with avatar, name and time, plus a selection icon on each row whose
 * visibility follows one adapter-wide flag.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ChatBean

class MessageAdapter :
    BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_see, null) {

    /**
     * Only convert reads this flag, so changing it affects rows bound afterwards; rows already on
     * screen keep the old state until the adapter is notified.
     */
    var isVDelete = false

    init {
        addChildClickViewIds(R.id.rl_content, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        Glide.with(context).load(item.headImage)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_time, item.createTime)

        holder.setVisible(R.id.iv_delete, isVDelete)
        // The icon follows item.isSelect even while hidden, so turning the flag on shows the
        // current selection.
        holder.setImageResource(
            R.id.iv_delete,
            if (item.isSelect) R.mipmap.ic_selecter else R.mipmap.ic_unselecter
        )
    }
}
