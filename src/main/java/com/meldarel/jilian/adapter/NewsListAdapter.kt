/*
 * Shows NewsBean rows in item_news with a cover image and the title, content and creation time as
 * text.
 */
package com.meldarel.jilian.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.NewsBean

class NewsListAdapter :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_news, null) {

    override fun convert(holder: BaseViewHolder, item: NewsBean) {

        // Here cover is loaded as a single value, unlike the adapters that parse cover as a JSON
        // list of URLs.
        Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.createTime)
    }

}
