/*
 * Collects one education entry (school, degree, major, admission and graduation dates,
 * description) from a form and posts it as a LearnEvent on the default EventBus. initView wires
 * the click listeners. Both date fields open the same picker and store the pick twice: as dotted
 * text for display and as epoch millis in the view tag. saveData rejects the first empty field
 * with a toast, builds the bean from the tags, and posts it. onClick closes the screen only after
 * a successful save, optionally reopening a fresh copy first.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.LearnBean
import com.meldarel.jilian.databinding.ActivityLearningBinding
import com.meldarel.jilian.event.LearnEvent
import com.meldarel.jilian.utils.showTimeSelect
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class LearningActivity : BaseActivity(), View.OnClickListener {

    // Inflates the binding through its static inflate method and sets it as the content view
    val binding by lazy {
        val inflated = ActivityLearningBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLearningBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * All three calendars are passed to both pickers; endDate keeps the moment the activity was
     * created.
     */
    val selectedDate: Calendar = Calendar.getInstance()
    val startDate: Calendar = Calendar.getInstance()
    val endDate: Calendar = Calendar.getInstance()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)
        binding.tvAdmissionTime.setOnClickListener(this)
        binding.tvGraduationTime.setOnClickListener(this)
        binding.btAdd.setOnClickListener(this)
        binding.btSave.setOnClickListener(this)
        // Calendar months are zero-based, so (1960, 0, 1) means 1 January 1960.
        startDate.set(1960, 0, 1)
    }

    private fun saveData(): Boolean {
        val school = binding.etSchool.text.toString()
        val learn = binding.etLearn.text.toString()
        val major = binding.etMajor.text.toString()
        val admissionTime = binding.tvAdmissionTime.text.toString()
        // The tag holds the picked time in epoch millis and is null until a date is chosen, in
        // which case 0L is used.
        val admissionTimeTag = binding.tvAdmissionTime.tag as Long? ?: 0L
        val graduationTime = binding.tvGraduationTime.text.toString()
        val graduationTimeTag = binding.tvGraduationTime.tag as Long? ?: 0L
        val desc = binding.etDesc.text.toString()
        // Checks run in form order and stop at the first empty field, so one attempt shows at most
        // one toast; text is not trimmed, so spaces alone pass.
        if (school.isEmpty()) {
            showToast("请输入学校名称")
            return false
        }
        if (learn.isEmpty()) {
            showToast("请输入学历/学位")
            return false
        }
        if (major.isEmpty()) {
            showToast("请输入专业名称")
            return false
        }
        if (admissionTime.isEmpty()) {
            showToast("请选择入校时间")
            return false
        }
        if (graduationTime.isEmpty()) {
            showToast("请选择毕业时间")
            return false
        }
        if (desc.isEmpty()) {
            showToast("请填写学业简介")
            return false
        }
        // Dates are rebuilt from the millis tags, not the dotted display text: a pick of 1 Sep
        // 2015 shows as 2015.09.01 but is stored as 2015-09-01.
        val newAdmissionTime = Date(admissionTimeTag).formatTime("yyyy-MM-dd").orEmpty()
        val newGraduationTime = Date(graduationTimeTag).formatTime("yyyy-MM-dd").orEmpty()
        val bean = LearnBean(
            school = school,
            education = learn,
            major = major,
            entrancesDate = newAdmissionTime,
            graduationDate = newGraduationTime,
            admissionTime = admissionTimeTag,
            graduationTime = graduationTimeTag,
            studyDescription = desc
        )
        // Posting this event is the only way the bean leaves this screen.
        EventBus.getDefault().post(LearnEvent(bean))
        return true
    }

    override fun onClick(v: View?) {
        // Closes the keyboard before any picker or save runs.
        v?.hideSoftInput()
        when (v?.id) {
            R.id.tv_admission_time -> {
                showTimeSelect(
                    this,
                    selectedDate,
                    startDate,
                    endDate,
                    null,
                    OnTimeSelectListener { date, _ ->
                        binding.tvAdmissionTime.text = date.formatTime("yyyy.MM.dd")
                        // Keeping the raw millis lets saveData avoid parsing the displayed text.
                        binding.tvAdmissionTime.tag = date.time
                    })
            }

            R.id.tv_graduation_time -> {
                showTimeSelect(
                    this,
                    selectedDate,
                    startDate,
                    endDate,
                    null,
                    OnTimeSelectListener { date, _ ->
                        binding.tvGraduationTime.text = date.formatTime("yyyy.MM.dd")
                        binding.tvGraduationTime.tag = date.time
                    })
            }

            R.id.tv_right, R.id.bt_save -> {
                // On failed validation the screen stays open so the field named in the toast can
                // be fixed.
                if (saveData()) finish()
            }

            R.id.bt_add -> {
                // This saves first, then opens a blank form with request code 1 and closes this
                // one, so another school can be entered.
                if (saveData()) {
                    jumpLearning(this, 1)
                    finish()
                }
            }
        }
    }

}
