/*
 * Shows a filter panel as a popup and turns the user's choices into a ScreenModel. Clicks on the
 * option rows update three int fields, form, sex and timeSelect, and recolour the rows through
 * setBackgroundAndTextColor, so the fields and the views stay in step. The confirm button reads
 * the text inputs, merges the plain and wan salary bounds, builds the model and hands it to the
 * listener before dismissing. Reset clears the fields, the inputs and the row colours together; if
 * no listener is set, confirming only closes the popup.
 */
package com.meldarel.jilian.popu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.databinding.PopuShangbanScreenBinding
import com.zendavia.base.popu.BasePopupWindow

/**
 * The defaults make the popup span the full width and only as tall as its content.
 */
class ShanbanPopuWindow(val context: Context, width: Int = WindowManager.LayoutParams.MATCH_PARENT, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) :
    BasePopupWindow(width, height), View.OnClickListener {
    /**
     * Inflated on first access, which is the init block's assignment to contentView, so every
     * later reference uses that same view tree.
     */
    val binding: PopuShangbanScreenBinding by lazy {
        PopuShangbanScreenBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Receives the ScreenModel on confirm; while it is null, confirming only dismisses.
     */
    var listener: OnShangBanDataListener? = null
    var form = 0//0:不限 1：招聘 2：应聘
    var sex = 0//0:不限 1:男 2：女
    var timeSelect = 0//0:不限 1:白班 2：晚班

    init {
        // Focusable lets the text inputs take keyboard input; the transparent background with
        // outside touch enabled lets a tap outside close the popup, and the mask view does the
        // same inside it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        binding.vMask.setOnClickListener { dismiss() }
        // Starts all six option rows unselected, to match the zero values of form, sex and
        // timeSelect.
        clearViewData()

        binding.rlYingpin.setOnClickListener(this)
        binding.rlZhaopin.setOnClickListener(this)
        binding.rlWoman.setOnClickListener(this)
        binding.rlMan.setOnClickListener(this)
        binding.rlMorning.setOnClickListener(this)
        binding.rlNight.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    /**
     * Marks one row as selected or not by swapping both its background and its label colour; every
     * selection change in this class goes through here.
     */
    fun setBackgroundAndTextColor(view: View, tv: TextView, select: Boolean) {
        view.setBackgroundResource(if (select) R.mipmap.ic_selelct_screen else R.drawable.shape_screen_normal)
        tv.setTextColor(
            ContextCompat.getColor(
                context,
                if (select) R.color.colorPrimary else R.color.textBlack
            )
        )
    }

    /**
     * Resets only the row visuals, not the fields or the text inputs.
     */
    private fun clearViewData() {
        setBackgroundAndTextColor(binding.rlYingpin, binding.tvYingpin, false)
        setBackgroundAndTextColor(binding.rlZhaopin, binding.tvZhaopin, false)
        setBackgroundAndTextColor(binding.rlWoman, binding.tvWoman, false)
        setBackgroundAndTextColor(binding.rlMan, binding.tvMan, false)
        setBackgroundAndTextColor(binding.rlMorning, binding.tvMorning, false)
        setBackgroundAndTextColor(binding.rlNight, binding.tvNight, false)
    }

    fun setOnShangBanDataListener(listener: OnShangBanDataListener) {
        this.listener = listener
    }


    /**
     * The two form rows act as a radio pair with no way back to 0 except reset. The sex and shift
     * rows toggle: tapping the selected one sets its field back to 0 and unselects it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_yingpin -> {
                form = 2
                // Choosing a form also reveals the content section, which reset hides again.
                binding.tvPriceType.text = "期望薪酬额"
                binding.llContent.visibility = View.VISIBLE
                setBackgroundAndTextColor(binding.rlYingpin, binding.tvYingpin, true)
                setBackgroundAndTextColor(binding.rlZhaopin, binding.tvZhaopin, false)
            }

            R.id.rl_zhaopin -> {
                form = 1
                binding.llPrice2.visibility = View.VISIBLE
                binding.tvPriceType.text = "待遇金额"
                binding.llContent.visibility = View.VISIBLE
                setBackgroundAndTextColor(binding.rlYingpin, binding.tvYingpin, false)
                setBackgroundAndTextColor(binding.rlZhaopin, binding.tvZhaopin, true)
            }

            // Example: with sex at 1, a tap here sets 2, selects this row and unselects the man
            // row; a second tap sets 0.
            R.id.rl_woman -> {
                if (sex == 2) {
                    sex = 0
                    setBackgroundAndTextColor(binding.rlWoman, binding.tvWoman, false)
                } else {
                    sex = 2
                    setBackgroundAndTextColor(binding.rlWoman, binding.tvWoman, true)
                    setBackgroundAndTextColor(binding.rlMan, binding.tvMan, false)
                }
            }

            R.id.rl_man -> {
                if (sex == 1) {
                    sex = 0
                    setBackgroundAndTextColor(binding.rlMan, binding.tvMan, false)
                } else {
                    sex = 1
                    setBackgroundAndTextColor(binding.rlWoman, binding.tvWoman, false)
                    setBackgroundAndTextColor(binding.rlMan, binding.tvMan, true)
                }
            }

            R.id.rl_morning -> {
                if (timeSelect == 1) {
                    timeSelect = 0
                    setBackgroundAndTextColor(binding.rlMorning, binding.tvMorning, false)
                } else {
                    timeSelect = 1
                    setBackgroundAndTextColor(binding.rlMorning, binding.tvMorning, true)
                    setBackgroundAndTextColor(binding.rlNight, binding.tvNight, false)
                }
            }

            R.id.rl_night -> {
                if (timeSelect == 2) {
                    timeSelect = 0
                    setBackgroundAndTextColor(binding.rlNight, binding.tvNight, false)
                } else {
                    timeSelect = 2
                    setBackgroundAndTextColor(binding.rlMorning, binding.tvMorning, false)
                    setBackgroundAndTextColor(binding.rlNight, binding.tvNight, true)
                }
            }

            R.id.tv_reset -> {
                // Scrolls back to the top before hiding the content, so the panel reopens at its
                // start.
                binding.nestedScrollView.scrollTo(0, 0)
                binding.llContent.visibility = View.INVISIBLE
                clear()
            }

            R.id.tv_confirm -> {
                // The text is taken as typed; an empty job title or education is passed as an
                // empty string rather than null.
                val jobTitle = binding.etJobTitle.text.toString()
                val education = binding.etLearn.text.toString()
                val minSalary = binding.etMinPrice.text.toString()
                val maxSalary = binding.etMaxPrice.text.toString()
                val minSalaryWan = binding.etMinPriceWan.text.toString()
                val maxSalaryWan = binding.etMaxPriceWan.text.toString()
                // -1 stands for a field left empty and becomes null when the model is built.
                var minPrice = -1L
                var maxPrice = -1L
                var minPriceWan = -1L
                var maxPriceWan = -1L
                try {
                    if (minSalary.isNotEmpty()) {
                        minPrice = minSalary.toLong()
                    }
                    if (maxSalary.isNotEmpty()) {
                        maxPrice = maxSalary.toLong()
                    }
                    if (minSalaryWan.isNotEmpty()) {
                        // A wan value is scaled by appending four zeros to its text, so "3"
                        // becomes 30000. A decimal such as "1.5" gives "1.50000", which fails to
                        // parse and jumps to the catch.
                        minPriceWan = (minSalaryWan + "0000").toLong()
                    }
                    if (maxSalaryWan.isNotEmpty()) {
                        maxPriceWan = (maxSalaryWan + "0000").toLong()
                    }
                } catch (e: Exception) {
                    // an unparsable value leaves the remaining prices at their defaults
                }
                // -1 marks an empty field, so a wan minimum replaces the plain one only when it
                // was entered and the plain one is empty or larger.
                if (minPriceWan != -1L && (minPrice == -1L || minPrice > minPriceWan)) {
                    minPrice = minPriceWan
                }
                // The larger maximum wins: plain 8000 and wan 1 give 10000. When both are empty,
                // both stay -1.
                if (maxPrice < maxPriceWan) {
                    maxPrice = maxPriceWan
                }
                val model = ScreenModel()
                model.form = form
                model.sex = sex
                model.timeSelect = timeSelect
                model.jobTitle = jobTitle
                model.education = education
                // Salaries are sent as strings, or as null when no bound was entered.
                model.minSalary = if (minPrice == -1L) null else minPrice.toString()
                model.maxSalary = if (maxPrice == -1L) null else maxPrice.toString()
                // The model is handed over before the popup closes. The fields are not reset here,
                // so if the same instance is shown again, it still holds the last choices.
                listener?.onReturnData(model)
                dismiss()
            }
        }
    }

    /**
     * Resets the input text and the three selection fields to 0, matching the unselected rows.
     */
    private fun clear() {
        clearViewData()
        binding.etJobTitle.setText("")
        binding.etLearn.setText("")
        binding.etMinPrice.setText("")
        binding.etMaxPrice.setText("")
        binding.etMinPriceWan.setText("")
        binding.etMaxPriceWan.setText("")
        form = 0
        sex = 0
        timeSelect = 0
        clearViewData()
    }

}
