/*
 * Binds LearnBean the same way as LearningAdapter, field for field, but inflates item_learning1,
 * so the two adapters differ only in the row layout they fill.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.LearnBean
import com.zendavia.base.utils.formatTime
import java.util.Date

class LearningAdapter1(data: MutableList<LearnBean>? = null) :
    BaseQuickAdapter<LearnBean, BaseViewHolder>(R.layout.item_learning1, data) {

    override fun convert(holder: BaseViewHolder, item: LearnBean) {
        // Each setText returns the holder, so the calls chain. The admission date comes before the
        // graduation date, and both go to Date as epoch milliseconds.
        holder.setText(R.id.tv_school, item.school)
            .setText(R.id.tv_learn, item.education)
            .setText(R.id.tv_major, item.major)
            .setText(
                R.id.tv_school_hours,
                "${formatTime(Date(item.admissionTime), "yyyy.MM.dd")}—${formatTime(Date(item.graduationTime), "yyyy.MM.dd")}"
            )
            .setText(
                R.id.tv_desc,
                item.studyDescription
            )

    }
}
