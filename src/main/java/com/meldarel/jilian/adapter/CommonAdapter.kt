/*
 * Binds CommentBean rows with an avatar, name, text and time, plus a single cover image taken from
 * the bean's JSON image list.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.CommentBean
import com.zendavia.base.utils.GsonUtil

class CommonAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_common) {

    init {
        // Clicks on the name and avatar go to the adapter's child click listener.
        addChildClickViewIds(R.id.tv_name, R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        // Only the first URL in the JSON list becomes the cover. A null or empty list leaves
        // iv_cover empty.
        val images = item.images
        // Clearing first stops a recycled row from keeping the previous comment's cover when this
        // comment has no image.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_cover))
        if (images != null) {
            val imageList = GsonUtil.jsonToList(images, String::class.java)
            if (imageList != null && imageList.size > 0) {
                Glide.with(context).load(imageList[0])
                    .into(holder.getView<ImageView>(R.id.iv_cover))
            }
        }
        Glide.with(context).load(item.headImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.createTime)
    }
}
