/*
 * Binds WorkBean rows into item_work1 in the same way as the plain work list. The differences are
 * colon-ended salary labels and a salary string with dashes stripped for open-ended amounts.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.WorkBean
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate

class WorkAdapter1(data: MutableList<WorkBean>? = null) :
        BaseQuickAdapter<WorkBean, BaseViewHolder>(R.layout.item_work1, data) {
    override fun convert(holder: BaseViewHolder, item: WorkBean) {
        val  salary=item.salary
        // When the salary contains an open bound word, every dash is removed, so 10000-以上 becomes
        // 10000以上. Other salaries, including ranges like 8000-10000, are shown unchanged.
        val  s=if (item.salary.contains("以上")||item.salary.contains("以下")) item.salary.replace("-","") else salary
        holder.setText(R.id.tv_company, item.office)
                .setText(R.id.tv_post, item.jobTitle)
                .setText(
                        R.id.tv_working_hours, formatTime(
                        item.hireDate.parseToDate("yyyy-MM-dd"), "yyyy.MM.dd"
                ) + "-" + formatTime(
                        item.leaveDate.parseToDate("yyyy-MM-dd"), "yyyy.MM.dd"
                )
                )
                .setText(R.id.tv_salary_type, if (item.salaryType == 0) "月薪：" else "年薪：")
                .setText(R.id.tv_salary,s)
                .setText(R.id.tv_desc, item.jobDescription)
    }
}
