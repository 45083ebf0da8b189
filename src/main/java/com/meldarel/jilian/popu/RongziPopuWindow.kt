/*
 * Shows a filter panel for financing listings as a popup, collects the user's choices, and hands
 * them to a listener. A form-type pair of chips reveals the filter content and relabels two
 * headings. A time pair and five unit groups each act as single-choice toggles, storing the
 * selection in a field and repainting every chip in the group. Each field must stay in step with
 * its chip highlight: onClick updates both together, and clear resets both. Confirm copies the
 * fields and the ten text boxes into a ScreenModel, passes it to the listener, then dismisses;
 * reset returns everything to the empty state.
 */
package com.meldarel.jilian.popu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.databinding.PopuRongziScreenBinding
import com.zendavia.base.popu.BasePopupWindow

/**
 * Width defaults to MATCH_PARENT and height to WRAP_CONTENT, and both go straight to
 * BasePopupWindow; the context is kept for inflating the layout and resolving colours.
 */
class RongziPopuWindow(val context: Context, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) :
        BasePopupWindow(width, height), View.OnClickListener {


    /**
     * Starts at 0, meaning no type has been chosen, and is set to 1 or 2 only by the two type
     * chips. Confirm passes it as it stands, so a panel confirmed without a type sends 0.
     */
    var form = 0           //1--提供服务(2--寻求资金)
    /**
     * Cycles between 0, 1 and 2 through the morning and night chips; tapping the chip that is
     * already selected returns the value to 0.
     */
    var timeSelect = 0     //时间选择 0不需要 1上班时间 2下班时间
    /**
     * Holds an integer code chosen by chip, not the chip's text, and null means no amount unit is
     * selected.
     */
    var amountUnit: Int? = null   //金额单位 2元，4万元，3亿元
    /**
     * Stores the tapped chip's label text rather than a code, so editing that label in the layout
     * changes the value sent in ScreenModel.
     */
    var termUnit: String? = null    //期限单位 年，月，日
    var strandUnit: String? = null   //股数单位
    /**
     * Holds one of three fixed symbol strings set in onClick, regardless of what the rate chips
     * display.
     */
    var rateUnit: String? = null         //利率单位
    var equityRatioUnit: String? = null      //股比单位
    /**
     * Inflated with no parent when the object is constructed. Kotlin runs property initializers
     * and init blocks in source order, so this must stay above init, which reads binding.
     */
    val binding = PopuRongziScreenBinding.inflate(LayoutInflater.from(context))


    init {
        this.isFocusable = true
        this.isOutsideTouchable = true
        // A transparent background keeps the popup window itself invisible, so only the inflated
        // layout, including its mask view, is drawn.
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        //点击PopuWindow区域外，关闭PopwWindow
        binding.vMask.setOnClickListener { dismiss() }
        // Paints every chip as unselected so the visuals match the initial field values of 0 and
        // null.
        clearViewData()
        //绑定监听
        binding.rlTigong.setOnClickListener(this)
        // Every view registered here is routed to the single onClick below, so a new chip needs
        // both a registration here and a matching id branch there.
        binding.rlXuqiu.setOnClickListener(this)
        binding.rlMorning.setOnClickListener(this)
        binding.rlNight.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.rlYuan.setOnClickListener(this)
        binding.rlWanyuan.setOnClickListener(this)
        binding.rlYiyuan.setOnClickListener(this)
        binding.rlNian.setOnClickListener(this)
        binding.rlYue.setOnClickListener(this)
        binding.rlRi.setOnClickListener(this)
        binding.rlGu.setOnClickListener(this)
        binding.rlWangu.setOnClickListener(this)
        binding.rlYigu.setOnClickListener(this)
        binding.rlBai.setOnClickListener(this)
        binding.rlQian.setOnClickListener(this)
        binding.rlWan.setOnClickListener(this)
        binding.rlGubiBai.setOnClickListener(this)
        binding.rlGubiQian.setOnClickListener(this)
        binding.rlGubiWan.setOnClickListener(this)
    }

    /**
     * 设置点击item后的背景与字体颜色
     */
    fun setBackgroundAndTextColor(view: View, tv: TextView, select: Boolean) {
        // When select is true, the highlight mipmap and primary text colour are used; otherwise
        // the normal shape and black text are restored.
        view.setBackgroundResource(if (select) R.mipmap.ic_selelct_screen else R.drawable.shape_screen_normal)
        // ContextCompat.getColor resolves the colour against the popup's own context, which works
        // across API levels.
        tv.setTextColor(ContextCompat.getColor(context, if (select) R.color.colorPrimary else R.color.textBlack))
    }

    /**
     * 初始化条目数据
     */
    private fun clearViewData() {
        // Resets only the chip visuals and leaves the selection fields unchanged; clear() calls
        // this after resetting the fields so the two stay in step.
        setBackgroundAndTextColor(binding.rlTigong, binding.tvTigong, false)
        setBackgroundAndTextColor(binding.rlXuqiu, binding.tvXuqiu, false)
        setBackgroundAndTextColor(binding.rlMorning, binding.tvMorning, false)
        setBackgroundAndTextColor(binding.rlNight, binding.tvNight, false)
        setBackgroundAndTextColor(binding.rlYuan, binding.tvYuan, false)
        setBackgroundAndTextColor(binding.rlWanyuan, binding.tvWanyuan, false)
        setBackgroundAndTextColor(binding.rlYiyuan, binding.tvYiyuan, false)
        setBackgroundAndTextColor(binding.rlNian, binding.tvNian, false)
        setBackgroundAndTextColor(binding.rlYue, binding.tvYue, false)
        setBackgroundAndTextColor(binding.rlRi, binding.tvRi, false)
        setBackgroundAndTextColor(binding.rlGu, binding.tvGu, false)
        setBackgroundAndTextColor(binding.rlWangu, binding.tvWangu, false)
        setBackgroundAndTextColor(binding.rlYigu, binding.tvYigu, false)
        setBackgroundAndTextColor(binding.rlBai, binding.tvBai, false)
        setBackgroundAndTextColor(binding.rlQian, binding.tvQian, false)
        setBackgroundAndTextColor(binding.rlBai, binding.tvBai, false)
        setBackgroundAndTextColor(binding.rlQian, binding.tvQian, false)
        setBackgroundAndTextColor(binding.rlWan, binding.tvWan, false)
        setBackgroundAndTextColor(binding.rlGubiBai, binding.tvGubiBai, false)
        setBackgroundAndTextColor(binding.rlGubiQian, binding.tvGubiQian, false)
        setBackgroundAndTextColor(binding.rlGubiWan, binding.tvGubiWan, false)
    }

    /**
     * Confirm calls this through a safe call, so if no listener was set, the result is discarded
     * but the popup still dismisses.
     */
    var listener: OnShangBanDataListener? = null
    fun setOnShangBanDataListener(listener: OnShangBanDataListener) {
        this.listener = listener
    }

    /**
     * Dispatches on the clicked view's id. A null view gives a null id that matches no branch, so
     * nothing changes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Selecting a type reveals the content area and sets both headings for that type.
            // Unlike the other groups, tapping the selected type again does not deselect it, so
            // once chosen, form stays at 1 or 2 until reset.
            R.id.rl_tigong -> {
                form = 1
                binding.llContent.visibility = View.VISIBLE
                setBackgroundAndTextColor(binding.rlTigong, binding.tvTigong, true)
                setBackgroundAndTextColor(binding.rlXuqiu, binding.tvXuqiu, false)
                binding.tvPriceType.text = "融资投资金额"
                binding.tvLilvType.text = "融资利率"
            }
            R.id.rl_xuqiu -> {
                form = 2
                binding.llContent.visibility = View.VISIBLE
                setBackgroundAndTextColor(binding.rlTigong, binding.tvTigong, false)
                setBackgroundAndTextColor(binding.rlXuqiu, binding.tvXuqiu, true)
                binding.tvPriceType.text = "期望金额"
                binding.tvLilvType.text = "期望利率"
            }
            // Morning and night share timeSelect. Trace: 0, tap morning gives 1; tap night gives 2
            // and clears the morning highlight; tap night again gives 0.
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
            // Amount chips are mutually exclusive. Trace: null, tap yuan gives 2; tap wanyuan
            // gives 4 and un-highlights yuan; tap wanyuan again gives null. The deselect branch
            // repaints only the tapped chip because the other two are already off.
            R.id.rl_yuan -> {
                if (amountUnit != 2) {
                    amountUnit = 2
                    setBackgroundAndTextColor(binding.rlYuan, binding.tvYuan, true)
                    setBackgroundAndTextColor(binding.rlWanyuan, binding.tvWanyuan, false)
                    setBackgroundAndTextColor(binding.rlYiyuan, binding.tvYiyuan, false)
                } else {
                    amountUnit = null
                    setBackgroundAndTextColor(binding.rlYuan, binding.tvYuan, false)
                }
            }
            R.id.rl_wanyuan -> {
                if (amountUnit != 4) {
                    amountUnit = 4
                    setBackgroundAndTextColor(binding.rlYuan, binding.tvYuan, false)
                    setBackgroundAndTextColor(binding.rlWanyuan, binding.tvWanyuan, true)
                    setBackgroundAndTextColor(binding.rlYiyuan, binding.tvYiyuan, false)
                } else {
                    amountUnit = null
                    setBackgroundAndTextColor(binding.rlWanyuan, binding.tvWanyuan, false)
                }
            }
            R.id.rl_yiyuan -> {
                if (amountUnit != 3) {
                    amountUnit = 3
                    setBackgroundAndTextColor(binding.rlYuan, binding.tvYuan, false)
                    setBackgroundAndTextColor(binding.rlWanyuan, binding.tvWanyuan, false)
                    setBackgroundAndTextColor(binding.rlYiyuan, binding.tvYiyuan, true)
                } else {
                    amountUnit = null
                    setBackgroundAndTextColor(binding.rlYiyuan, binding.tvYiyuan, false)
                }
            }
            // Compares the stored unit with this chip's current label. Because of the
            // isNullOrEmpty guard, a chip with empty text never matches, so tapping it always
            // takes the select branch.
            R.id.rl_nian -> {
                val tvName = binding.tvNian.text.toString()
                if (!termUnit.isNullOrEmpty() && termUnit == tvName) {
                    termUnit = null
                    setBackgroundAndTextColor(binding.rlNian, binding.tvNian, false)
                } else {
                    termUnit = tvName
                    setBackgroundAndTextColor(binding.rlNian, binding.tvNian, true)
                    setBackgroundAndTextColor(binding.rlYue, binding.tvYue, false)
                    setBackgroundAndTextColor(binding.rlRi, binding.tvRi, false)
                }
            }
            R.id.rl_yue -> {
                val tvName = binding.tvYue.text.toString()
                if (!termUnit.isNullOrEmpty() && termUnit == tvName) {
                    termUnit = null
                    setBackgroundAndTextColor(binding.rlYue, binding.tvYue, false)
                } else {
                    termUnit = tvName
                    setBackgroundAndTextColor(binding.rlNian, binding.tvNian, false)
                    setBackgroundAndTextColor(binding.rlYue, binding.tvYue, true)
                    setBackgroundAndTextColor(binding.rlRi, binding.tvRi, false)
                }
            }
            R.id.rl_ri -> {
                val tvName = binding.tvRi.text.toString()
                if (!termUnit.isNullOrEmpty() && termUnit == tvName) {
                    termUnit = null
                    setBackgroundAndTextColor(binding.rlRi, binding.tvRi, false)
                } else {
                    termUnit = tvName
                    setBackgroundAndTextColor(binding.rlNian, binding.tvNian, false)
                    setBackgroundAndTextColor(binding.rlYue, binding.tvYue, false)
                    setBackgroundAndTextColor(binding.rlRi, binding.tvRi, true)
                }
            }
            // The share-count group follows the same text-based toggle as the term group, but
            // writes strandUnit.
            R.id.rl_gu -> {
                val tvName = binding.tvGu.text.toString()
                if (!strandUnit.isNullOrEmpty() && strandUnit == tvName) {
                    strandUnit = null
                    setBackgroundAndTextColor(binding.rlGu, binding.tvGu, false)
                } else {
                    strandUnit = tvName
                    setBackgroundAndTextColor(binding.rlGu, binding.tvGu, true)
                    setBackgroundAndTextColor(binding.rlWangu, binding.tvWangu, false)
                    setBackgroundAndTextColor(binding.rlYigu, binding.tvYigu, false)
                }
            }
            R.id.rl_wangu -> {
                val tvName = binding.tvWangu.text.toString()
                if (!strandUnit.isNullOrEmpty() && strandUnit == tvName) {
                    strandUnit = null
                    setBackgroundAndTextColor(binding.rlWangu, binding.tvWangu, false)
                } else {
                    strandUnit = tvName
                    setBackgroundAndTextColor(binding.rlGu, binding.tvGu, false)
                    setBackgroundAndTextColor(binding.rlWangu, binding.tvWangu, true)
                    setBackgroundAndTextColor(binding.rlYigu, binding.tvYigu, false)
                }
            }
            R.id.rl_yigu -> {
                val tvName = binding.tvYigu.text.toString()
                if (!strandUnit.isNullOrEmpty() && strandUnit == tvName) {
                    strandUnit = null
                    setBackgroundAndTextColor(binding.rlYigu, binding.tvYigu, false)
                } else {
                    strandUnit = binding.tvYigu.text.toString()
                    setBackgroundAndTextColor(binding.rlGu, binding.tvGu, false)
                    setBackgroundAndTextColor(binding.rlWangu, binding.tvWangu, false)
                    setBackgroundAndTextColor(binding.rlYigu, binding.tvYigu, true)
                }
            }
            // Hides the content, scrolls back to the top, and clears all state. Because form
            // returns to 0, the content stays hidden until a type chip is tapped again.
            R.id.tv_reset -> {
                binding.llContent.visibility = View.INVISIBLE
                binding.nestedScrollView.scrollTo(0, 0)
                clear()
            }
            // The rate group compares against the literal symbols it wrote itself, not the chip
            // text. Trace: null, tap bai gives "％"; tap qian gives "‰"; tap qian again gives null.
            R.id.rl_bai -> {
                if (!rateUnit.isNullOrEmpty() && rateUnit == "％") {
                    rateUnit = null
                    setBackgroundAndTextColor(binding.rlBai, binding.tvBai, false)
                } else {
                    rateUnit = "％"
                    setBackgroundAndTextColor(binding.rlBai, binding.tvBai, true)
                    setBackgroundAndTextColor(binding.rlQian, binding.tvQian, false)
                    setBackgroundAndTextColor(binding.rlWan, binding.tvWan, false)
                }
            }
            R.id.rl_qian -> {
                if (!rateUnit.isNullOrEmpty() && rateUnit == "‰") {
                    rateUnit = null
                    setBackgroundAndTextColor(binding.rlQian, binding.tvQian, false)
                } else {
                    rateUnit = "‰"
                    setBackgroundAndTextColor(binding.rlBai, binding.tvBai, false)
                    setBackgroundAndTextColor(binding.rlQian, binding.tvQian, true)
                    setBackgroundAndTextColor(binding.rlWan, binding.tvWan, false)
                }
            }
            R.id.rl_wan -> {
                if (!rateUnit.isNullOrEmpty() && rateUnit == "‱") {
                    rateUnit = null
                    setBackgroundAndTextColor(binding.rlWan, binding.tvWan, false)
                } else {
                    rateUnit = "‱"
                    setBackgroundAndTextColor(binding.rlBai, binding.tvBai, false)
                    setBackgroundAndTextColor(binding.rlQian, binding.tvQian, false)
                    setBackgroundAndTextColor(binding.rlWan, binding.tvWan, true)
                }
            }
            // Uses the same three symbols as the rate group, but stores them in a separate field,
            // so the rate unit and the equity-ratio unit are chosen independently.
            R.id.rl_gubi_bai -> {
                if (!equityRatioUnit.isNullOrEmpty() && equityRatioUnit == "％") {
                    equityRatioUnit = null
                    setBackgroundAndTextColor(binding.rlGubiBai, binding.tvGubiBai, false)
                } else {
                    equityRatioUnit = "％"
                    setBackgroundAndTextColor(binding.rlGubiBai, binding.tvGubiBai, true)
                    setBackgroundAndTextColor(binding.rlGubiQian, binding.tvGubiQian, false)
                    setBackgroundAndTextColor(binding.rlGubiWan, binding.tvGubiWan, false)
                }
            }
            R.id.rl_gubi_qian -> {
                if (!equityRatioUnit.isNullOrEmpty() && equityRatioUnit == "‰") {
                    equityRatioUnit = null
                    setBackgroundAndTextColor(binding.rlGubiQian, binding.tvGubiQian, false)
                } else {
                    equityRatioUnit = "‰"
                    setBackgroundAndTextColor(binding.rlGubiBai, binding.tvGubiBai, false)
                    setBackgroundAndTextColor(binding.rlGubiQian, binding.tvGubiQian, true)
                    setBackgroundAndTextColor(binding.rlGubiWan, binding.tvGubiWan, false)
                }
            }
            R.id.rl_gubi_wan -> {
                if (!equityRatioUnit.isNullOrEmpty() && equityRatioUnit == "‱") {
                    equityRatioUnit = null
                    setBackgroundAndTextColor(binding.rlGubiWan, binding.tvGubiWan, false)
                } else {
                    equityRatioUnit = "‱"
                    setBackgroundAndTextColor(binding.rlGubiBai, binding.tvGubiBai, false)
                    setBackgroundAndTextColor(binding.rlGubiQian, binding.tvGubiQian, false)
                    setBackgroundAndTextColor(binding.rlGubiWan, binding.tvGubiWan, true)
                }
            }
            // Reads all ten range boxes at the moment of confirming, so values typed after the
            // last chip tap are included.
            R.id.tv_confirm -> {
                val minPrice = binding.etMinPrice.text.toString()
                val maxPrice = binding.etMaxPrice.text.toString()
                val minLilv = binding.etMinLilv.text.toString()
                val maxLilv = binding.etMaxLilv.text.toString()
                val minQixian = binding.etMinQixian.text.toString()
                val maxQixian = binding.etMaxQixian.text.toString()
                val minGubi = binding.etMinGubi.text.toString()
                val maxGubi = binding.etMaxGubi.text.toString()
                val minGu = binding.etMinGu.text.toString()
                val maxGu = binding.etMaxGu.text.toString()
                val screenData = ScreenModel().also {
                    it.form = form
                    it.timeSelect = timeSelect
                    // An empty box becomes null so the model can tell "not entered" from a value.
                    // Non-empty text, including spaces, is passed through as a raw string without
                    // parsing.
                    it.minSalary = if (minPrice.isNullOrEmpty()) null else minPrice
                    it.maxSalary = if (maxPrice.isNullOrEmpty()) null else maxPrice
                    it.amountUnit = amountUnit
                    it.termUnit = termUnit
                    it.minRate = if (minLilv.isNullOrEmpty()) null else minLilv
                    it.maxRate = if (maxLilv.isNullOrEmpty()) null else maxLilv
                    it.minTerm = if (minQixian.isNullOrEmpty()) null else minQixian
                    it.maxTerm = if (maxQixian.isNullOrEmpty()) null else maxQixian
                    it.minEquityRatio = if (minGubi.isNullOrEmpty()) null else minGubi
                    it.maxEquityRatio = if (maxGubi.isNullOrEmpty()) null else maxGubi
                    it.minStrand = if (minGu.isNullOrEmpty()) null else minGu
                    it.maxStrand = if (maxGu.isNullOrEmpty()) null else maxGu
                    it.strandUnit = strandUnit
                    it.rateUnit = rateUnit
                    it.equityRatioUnit = equityRatioUnit
                }
                // The listener receives the model before dismiss runs, while the popup is still
                // showing.
                listener?.onReturnData(screenData)
                dismiss()
            }
        }
    }

    /**
     * Empties all ten text boxes, resets form, timeSelect and the five unit fields to their
     * initial values, then repaints the chips. It leaves llContent visibility and scroll position
     * alone; the reset branch handles those itself.
     */
    private fun clear() {
        binding.etMinPrice.setText("")
        binding.etMaxPrice.setText("")
        binding.etMinLilv.setText("")
        binding.etMaxLilv.setText("")
        binding.etMinQixian.setText("")
        binding.etMaxQixian.setText("")
        binding.etMinGubi.setText("")
        binding.etMaxGubi.setText("")
        binding.etMaxGu.setText("")
        binding.etMinGu.setText("")
        form = 0
        timeSelect = 0
        amountUnit = null
        termUnit = null
        strandUnit = null
        rateUnit = null
        equityRatioUnit = null
        clearViewData()
    }
}
