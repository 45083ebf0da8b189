/*
 * Binds SeeBean items into item_see rows showing an avatar, nickname and time. Taps on rl_content,
 * iv_avatar and tv_name are registered as child clicks so the host screen handles them.
 */
package com.meldarel.jilian.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.SeeBean

/**
 * 描述: 看过我的回看我的
 */
class SeeAdapter : BaseQuickAdapter<SeeBean, BaseViewHolder>(R.layout.item_see) {

    init {
        addChildClickViewIds(R.id.rl_content,R.id.iv_avatar,R.id.tv_name)
    }

    override fun convert(helper: BaseViewHolder, item: SeeBean) {

        Glide
            .with(context)
            .load(item.headImage)
            .into(helper.getView(R.id.iv_avatar))

        helper.setText(R.id.tv_name, item.nickName)
                .setText(R.id.tv_time, item.createTime)

        // setVisible(false) hides iv_delete in every row while keeping its space in the layout.
        helper.setVisible(R.id.iv_delete,false)
    }
}
