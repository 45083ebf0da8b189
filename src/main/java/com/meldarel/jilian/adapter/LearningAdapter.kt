/*
 * Binds each LearnBean into the item_learning row through BaseQuickAdapter, which calls convert
 * once per bound row. School, education, major and description go straight to their text views.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.LearnBean
import com.zendavia.base.utils.formatTime
import java.util.Date

class LearningAdapter(data: MutableList<LearnBean>? = null) :
    BaseQuickAdapter<LearnBean, BaseViewHolder>(R.layout.item_learning, data) {

    override fun convert(holder: BaseViewHolder, item: LearnBean) {
        // The study period is the admission date and the graduation date, each formatted as
        // yyyy.MM.dd and joined by an em dash. Date(Long) reads both fields as epoch milliseconds.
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
