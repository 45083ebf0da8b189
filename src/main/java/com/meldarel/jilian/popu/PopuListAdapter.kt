/*
 * Binds each PopuListBean to a row that shows its name and, when the bean is selected, the
 * iv_select marker.
 */
package com.meldarel.jilian.popu

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R

class PopuListAdapter :
    BaseQuickAdapter<PopuListBean, BaseViewHolder>(R.layout.item_popu_list) {
    override fun convert(holder: BaseViewHolder, item: PopuListBean) {
        holder.setText(R.id.tv_name, item.name)
        val textColor = if (item.select) {
            R.color.textBlack

        } else {
            R.color.textBlack

        }
        // The chosen value is a color resource id, so it is resolved against the adapter context
        // before it is applied.
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, textColor))
        holder.setVisible(R.id.iv_select, item.select)
    }

}
