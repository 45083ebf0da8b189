/*
 * Provides a form for one work-experience record, covering company, post, entry and quit dates,
 * salary unit and range, and a description. Every click goes through onClick, which hides the
 * keyboard and then opens a date or option picker, or saves. The chosen salary unit sets whether
 * range options end in K or W, and changing the unit clears any range already picked. saveData
 * checks the fields in a fixed order, converts the dates and posts a WorkEvent on the default
 * EventBus. The save buttons close the screen only when saveData succeeds.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.WorkBean
import com.meldarel.jilian.databinding.ActivityWorkBinding
import com.meldarel.jilian.event.WorkEvent
import com.meldarel.jilian.utils.showOptionsNPicker
import com.meldarel.jilian.utils.showOptionsPicker
import com.meldarel.jilian.utils.showTimeSelect
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class WorkActivity : BaseActivity(), View.OnClickListener {
    val binding by inflate<ActivityWorkBinding>()
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        binding.tvEntryTime.setOnClickListener(this)
        binding.tvQuitTime.setOnClickListener(this)
        binding.tvSalaryType.setOnClickListener(this)
        binding.tvSalary.setOnClickListener(this)
        binding.btAdd.setOnClickListener(this)
        binding.btSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Runs before every branch, so an open keyboard from an edit field is closed before a
        // picker appears or the screen finishes.
        v?.hideSoftInput()
        when (v?.id) {
            R.id.tv_entry_time -> {//入职时间
                val calendar = Calendar.getInstance()
                val calendarBegin = Calendar.getInstance()
                val calendarEnd = Calendar.getInstance()
                // Kotlin's indexed set calls set(1960, 0, 1), so the earliest pickable date is 1
                // January 1960 (months are 0-based); the latest and the default are the current
                // moment.
                calendarBegin[1960, 0] = 1
                showTimeSelect(this, calendar, calendarBegin, calendarEnd, null) { date, _ ->
                    binding.tvEntryTime.text = formatTime(date, "yyyy.MM.dd")
                    // The tag keeps epoch millis, but saveData reads only the displayed text.
                    binding.tvEntryTime.tag = date.time
                }
            }
            R.id.tv_quit_time -> {//离职时间
                val calendar = Calendar.getInstance()
                val calendarBegin = Calendar.getInstance()
                val calendarEnd = Calendar.getInstance()
                // Same range as the entry date; nothing checks that the quit date falls after the
                // entry date.
                calendarBegin[1960, 0] = 1
                showTimeSelect(this, calendar, calendarBegin, calendarEnd, null) { date, _ ->
                    binding.tvQuitTime.text = formatTime(date, "yyyy.MM.dd")
                    binding.tvQuitTime.tag = date.time
                }
            }
            R.id.tv_salary_type -> {//选择薪资单位
                val stringArray = resources.getStringArray(R.array.salary)
                val optionsItems1 = stringArray.toList()
                showOptionsPicker(this, optionsItems1, optionsSelectListener = OnOptionsSelectListener { i1, _, _, _ ->
                    if (!binding.tvSalaryType.text.isNullOrEmpty() && binding.tvSalaryType.text != optionsItems1[i1])
                        binding.tvSalary.text = ""
                    binding.tvSalaryType.text = optionsItems1[i1]
                })
            }
            R.id.tv_salary -> {//选择薪资范围
                // True only when the unit text is exactly 月薪; an unset field or any other unit
                // gives W labels.
                val isK = binding.tvSalaryType.text == "月薪"
                //1-50K
                val optionsItems1 = getSalaryStart(if (isK) 0 else 1)
                //以上-50K
                val optionsItems2 = getSalaryEnd(if (isK) 0 else 1)

                // Joins both picks with a dash, e.g. start index 2 and end index 0 give "3K-以上";
                // nothing checks that the end is above the start.
                showOptionsNPicker(this, optionsItems1, optionsItems2) { i1, i2, _, _ ->
                    binding.tvSalary.text = "${optionsItems1[i1]}-${optionsItems2[i2]}"
                }
            }
            R.id.bt_add -> {//保存并增加
                if (saveData()) {
                    finish()
                    // After finishing, this opens a blank WorkActivity with request code 0 for the
                    // next entry.
                    jumpWork(this, 0)
                }
            }
            R.id.bt_save -> {//保存
                if (saveData()) {
                    finish()
                }
            }
            R.id.tv_right -> {
                if (saveData()) {
                    finish()
                }
            }
        }
    }

    /**
     * Builds 50 labels, where i = 0 gives "1K" for type 0 or "1W" for any other type, up to "50K"
     * or "50W".
     */
    private fun getSalaryStart(type: Int) = mutableListOf<String>().apply {
        for (i in 0..49) {
            add("${i + 1}${if (type == 0) "K" else "W"}")
        }
    }

    /**
     * The two word entries come first, so the list has 52 items and numeric labels begin at index
     * 2.
     */
    private fun getSalaryEnd(type: Int) = mutableListOf<String>().apply {
        add("以上")
        add("以下")
        for (i in 0..49) {
            add("${i + 1}${if (type == 0) "K" else "W"}")
        }
    }

    /**
     * Returns false at the first empty field after showing a toast, so only one message appears
     * per attempt.
     */
    private fun saveData(): Boolean {
        val company = binding.etCompany.text.toString()
        val post = binding.etPost.text.toString()
        val time1 = binding.tvEntryTime.text.toString()
        val time2 = binding.tvQuitTime.text.toString()
        val salary = binding.tvSalary.text.toString()
        // 0 for 月薪 and 1 otherwise, including when no unit was chosen.
        val salaryType = if (binding.tvSalaryType.text != "月薪") 1 else 0
        val desc = binding.etDesc.text.toString()
        if (company.isEmpty()) {
            showToast(this, "请输入任职机构")
            return false
        }
        if (post.isEmpty()) {
            // The message is built from the field's hint text.
            showToast(this, "请输入${binding.etPost.hint}")
            return false
        }
        if (time1.isEmpty()) {
            showToast(this, "请选择${binding.tvEntryTime.hint}")
            return false
        }
        if (time2.isEmpty()) {
            showToast(this, "请选择${binding.tvQuitTime.hint}")
            return false
        }
        if (salary.isEmpty()) {
            showToast(this, "请选择${binding.tvSalary.hint}")
            return false
        }
        if (desc.isEmpty()) {
            showToast(this, "请输入${binding.etDesc.hint}")
            return false
        }
        EventBus.getDefault().post(
            WorkEvent(
                WorkBean(
                    company,
                    post,
                    formatTime(parseToDate(time1, "yyyy.MM.dd"), "yyyy-MM-dd").orEmpty(),
                    formatTime(parseToDate(time2, "yyyy.MM.dd"), "yyyy-MM-dd").orEmpty(),
                    salary,
                    salaryType,
                    desc,
                )
            )
        )
        // Reached only after the event is posted, and callers finish the screen only on true.
        return true
    }
}
