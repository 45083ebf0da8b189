/*
 * Sets each string in the list as the text of tv_tag in one item_tag row.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R

/**
 * One text chip per string.
 */
class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
