/*
 * Binds each row of item_it_you_and_me with the first cover image, title, address, content and
 * view count, plus, for issue 1, a three-column grid of profile tags. The issue value decides
 * which bean fields fill title and content, and a tap on a tag is passed on as a click on the row.
 */
package com.meldarel.jilian.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.YouAndMeBean
import com.meldarel.jilian.utils.getConstellationByIndex
import com.meldarel.jilian.utils.getLearnNameByIndex
import com.meldarel.jilian.utils.getZodiacByIndex
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate

class ItYouAndMeAdapter : BaseQuickAdapter<YouAndMeBean, BaseViewHolder>(R.layout.item_it_you_and_me
) {

    override fun convert(holder: BaseViewHolder, item: YouAndMeBean) {
        // Clearing first keeps a recycled row from showing the previous item's cover when this one
        // has none.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_icon))
        item.cover?.let {
            val coverList = GsonUtil.jsonToList(it, String::class.java)
            if (coverList != null && coverList.size > 0) {
                Glide.with(context).load(coverList[0])
                    .into(holder.getView<ImageView>(R.id.iv_icon))
            }
        }
        holder.setText(R.id.tv_title,if (item.issue == 2) item.title else item.secondItemize)
            .setText(R.id.tv_location,item.address)
            .setText(R.id.tv_content,if (item.issue == 2) item.desc else item.title)
            .setText(R.id.tv_look,"${item.re}人次已查看")
            .setText(R.id.tv_tag,item.secondItemize)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_tag)
        // The tag grid shows only for issue 1 and tv_tag only for issue 2; any other issue hides
        // both.
        recyclerView.visibility = if (item.issue == 1)View.VISIBLE else View.GONE
        holder.setVisible(R.id.tv_tag,item.issue == 2)

        // A new layout manager and TagAdapter are made on every bind.
        recyclerView.layoutManager = GridLayoutManager(context,3)
        val adapter = TagAdapter()
        recyclerView.adapter = adapter
        // Education, zodiac and constellation are 1-based indexes; birth is turned from yyyy-MM-dd
        // into yyyy.MM.dd, and a null birth gives an empty tag.
        adapter.setList(listOf(getLearnNameByIndex(context,item.education -1),getZodiacByIndex(context,item.zodiac - 1),getConstellationByIndex(context,item.constellation - 1)
            ,"${item.height}cm","${item.weight}kg",item.birth?.parseToDate("yyyy-MM-dd").formatTime("yyyy.MM.dd") ?: ""))
        // A tag tap fires the outer item click with this row's position.
        adapter.setOnItemClickListener { _, _, _ ->
            setOnItemClick(holder.itemView,holder.absoluteAdapterPosition)
        }

    }
}
