/*
 * Binds review rows: the avatar, a praise label from the star rating, the name passed through
 * replaceAction, the content, the reformatted time and a four-column grid of review images.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.CommentBean
import com.meldarel.jilian.utils.getPraiseByIndex
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate
import com.zendavia.base.utils.replaceAction

class EvaluateAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_evaluate) {
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        Glide.with(context).load(item.headImage).into(holder.getView<ImageView>(R.id.iv_avatar))
        // star is a 1-based number held in a string. A value that fails to parse clears tv_praise.
        try {
            // A star of 1 becomes index 0 for getPraiseByIndex.
            holder.setText(R.id.tv_praise, getPraiseByIndex(context, Integer.parseInt(item.star) - 1))
        } catch (e: Exception) {
            holder.setText(R.id.tv_praise, "")
        }
        holder.setText(R.id.tv_name, replaceAction(item.nickName))
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, parseToDate(item.createTime, "yyyy-MM-dd HH:mm:ss")
                .formatTime("yyyy/MM/dd HH:mm:ss"))

        val rvIcon = holder.getView<RecyclerView>(R.id.rv_icon)
        // A new grid and ImageAdapter are made on each bind, so a recycled row never keeps the old
        // row's images. When images is null, the new adapter stays empty.
        rvIcon.layoutManager = GridLayoutManager(context, 4)
        val imageAdapter = ImageAdapter()
        rvIcon.adapter = imageAdapter
        val images = item.images
        if (images != null) {
            imageAdapter.setList(GsonUtil.gsonToList(images, String::class.java))
        }
    }
}
