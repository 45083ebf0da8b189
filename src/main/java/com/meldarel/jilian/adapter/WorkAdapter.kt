/*
 * Binds WorkBean work-history rows into item_work: office, job title, a hire-to-leave period, a
 * salary label, the salary and a description.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.WorkBean
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate

class WorkAdapter(data: MutableList<WorkBean>? = null) :
        BaseQuickAdapter<WorkBean, BaseViewHolder>(R.layout.item_work, data) {
    override fun convert(holder: BaseViewHolder, item: WorkBean) {

        holder.setText(R.id.tv_company, item.office)
                .setText(R.id.tv_post, item.jobTitle)
                .setText(
                        R.id.tv_working_hours, formatTime(
                        item.hireDate.parseToDate("yyyy-MM-dd"), "yyyy.MM.dd"
                ) + "-" + formatTime(
                        item.leaveDate.parseToDate("yyyy-MM-dd"), "yyyy.MM.dd"
                )
                )
                .setText(R.id.tv_salary_type, if (item.salaryType == 0) "月薪" else "年薪")
                .setText(R.id.tv_salary, item.salary)
                .setText(R.id.tv_desc, item.jobDescription)
    }
}
