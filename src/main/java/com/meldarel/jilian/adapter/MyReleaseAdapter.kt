/*
 * Renders ReleaseBean rows: a cover taken from a JSON list, the poster's avatar and name, a module
 * label and text fields. A tap on tv_delete is reported as a child click.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ReleaseBean
import com.meldarel.jilian.utils.getModular
import com.zendavia.base.utils.GsonUtil

class MyReleaseAdapter :
    BaseQuickAdapter<ReleaseBean, BaseViewHolder>(R.layout.item_my_release, null) {

    init {
        addChildClickViewIds(R.id.tv_delete)
    }

    /**
     * The cover ImageView is cleared before loading because holders are recycled. Without this, a
     * row whose item has no cover would keep the previous row's image.
     */
    override fun convert(holder: BaseViewHolder, item: ReleaseBean) {

        // cover holds a JSON array of image URL strings and only the first is shown; a null cover
        // or empty array leaves iv_cover empty.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_cover))
        item.cover?.let {
            val list = GsonUtil.jsonToList(it, String::class.java)
            if (!list.isNullOrEmpty()) {
                Glide.with(context).load(list[0])
                    .into(holder.getView<ImageView>(R.id.iv_cover))
            }
        }

        Glide.with(context).load(item.headImage)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        // The tv_type text comes from getModular applied to modular; tv_see shows re followed by
        // the 人已看 suffix.
        holder.setText(R.id.tv_title, item.nickName)
            .setText(R.id.tv_type, getModular(item.modular))
            .setText(R.id.tv_see, "${item.re}人已看")
            .setText(R.id.tv_content, item.title)
            .setText(R.id.tv_address, item.addr)
    }

}
