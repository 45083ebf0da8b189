/*
 * Lists UserBean rows for a team: Glide loads the avatar into iv_cover, then the row shows the
 * name, the id and the bind time.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.UserBean

class MyTeamAdapter :
    BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_my_team, null) {

    override fun convert(holder: BaseViewHolder, item: UserBean) {

        Glide.with(context).load(item.headImage)
            .into(holder.getView<ImageView>(R.id.iv_cover))

        // The id and the bind time get fixed Chinese labels with full-width colons; for example,
        // userId 42 shows as ID：42.
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_id, "ID：${item.userId}")
            .setText(R.id.tv_create_time, "绑定时间：${item.bindTime}")
    }

}
