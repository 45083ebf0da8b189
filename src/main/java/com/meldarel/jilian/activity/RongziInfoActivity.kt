/*
 * Shows the detail page for one financing listing. initView reads the listing id from the intent,
 * sets up the banner, the image list and a toolbar that fades in while scrolling, then requests
 * the detail and fills the view binding from the response. The returned bean is kept in a field,
 * and every click handler reads it, so the follow, call, SMS, contact, evaluate, profile and
 * more-comments actions do nothing until the request has delivered data. The issue value picks
 * which of two title/content blocks is shown, and form picks whether "需求" or "提供" label/value rows
 * are built at runtime and appended to llInfo.
 */
package com.meldarel.jilian.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.DescImageAdapter
import com.meldarel.jilian.banner.EnjoyBannerAdapter
import com.meldarel.jilian.bean.RongziBean
import com.meldarel.jilian.databinding.ActivityWorkingLifeInfoBinding
import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAmountUnitByIndex
import com.meldarel.jilian.utils.getLevelSelect2Id
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.meldarel.jilian.utils.getSeeByIndex
import com.meldarel.jilian.utils.removeProvinceAndCity
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.callPhoneDial
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.parseToDate
import com.zendavia.base.utils.replaceAction
import com.zendavia.base.utils.sendSMS
import com.zendavia.base.utils.showToast

class RongziInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first access inflates the layout and calls setContentView; that first access happens in
     * initView, so the content view is attached there.
     */
    val binding: ActivityWorkingLifeInfoBinding by lazy {
        ActivityWorkingLifeInfoBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Assigned in initRecyclerView, which initView calls before initData, so the response block
     * can call setList on it.
     */
    lateinit var adapter: DescImageAdapter

    /**
     * Taken from the "lifeId" extra, defaulting to 0 when absent, and sent both to the detail
     * request and to the follow request.
     */
    var financeId = 0
    /**
     * Stays null until the detail response arrives; each click branch checks it first, so earlier
     * taps have no effect.
     */
    var bean: RongziBean? = null

    /**
     * Scroll distance in pixels, equal to 250dp, over which the toolbar background goes from
     * transparent to opaque.
     */
    val height = dp2px(250F)

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        financeId = intent.getIntExtra("lifeId", 0)
        showLight(this, binding.toolbar.vStatus)
        initBanner()
        initRecyclerView()
        initData()
        // The colour is set first and then its alpha is set to 0, so the toolbar starts fully
        // transparent and only the scroll listener makes it visible.
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.toolbar.background.alpha = 0
        // Fade the toolbar background in while scrolling over the banner
        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(view: NestedScrollView?, i: Int, scrollY: Int, i2: Int, i3: Int) {
                logd(TAG, "scrollY==$scrollY" + "height==$height")
                // Past the threshold, alpha is clamped at 255 so it never exceeds the drawable's
                // range.
                if (scrollY >= height) {
                    binding.toolbar.background.alpha = 255
                } else {
                    // Integer maths: with height 750 and scrollY 300, 300*255/750 gives an alpha
                    // of 102.
                    val alpha = scrollY * 255 / height
                    binding.toolbar.background.alpha = alpha
                }
            }
        })
        // Shows the first title/content pair until the response supplies the real issue value.
        changeViews(1)
        binding.ivGuanzhu.setOnClickListener(this)
        binding.ivCallPhone.setOnClickListener(this)
        binding.ivSendSms.setOnClickListener(this)
        binding.llContract.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.ivPraise.setOnClickListener(this)
    }

    private fun initBanner() {
        binding.banner.removeIndicator().isAutoLoop(true)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = DescImageAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun initData() {
        request {
            val authUser = UserHelper.getAuthUser()
            val baseBean = getHttpApi(this@RongziInfoActivity).selFinanceDetail(authUser.userId, authUser.token, financeId)
            // The rest of this block fills the views from the parsed bean and also stores it for
            // the click handlers.
            val rongziBean: RongziBean = baseBean.apiData()
            bean = rongziBean
            changeViews(rongziBean.issue)
            // cover and image hold JSON arrays of strings; when either is null, the banner or list
            // is left without data.
            rongziBean.cover?.let {
                val list = GsonUtil.jsonToList(it, String::class.java)
                binding.banner.setAdapter(EnjoyBannerAdapter(list))
            }
            rongziBean.image?.let {
                val gsonToList = GsonUtil.jsonToList(it, String::class.java)
                adapter.setList(gsonToList)
            }
            binding.tvLook.text = "${rongziBean.re}人次看过"
            binding.tvPrice.text = getAmount(rongziBean)
            binding.tvTitle.text = rongziBean.title
            binding.tvTitle.text = rongziBean.title
            binding.tvTitle1.text = rongziBean.title
            binding.tvTime.text = rongziBean.createTime
            binding.tvDesc1.text = rongziBean.desc
            Glide.with(this@RongziInfoActivity).load(rongziBean.headImage).into(binding.ivAvatar)
            binding.userAndId.tvName.text = rongziBean.name
            binding.userAndId.tvId.text = "（ID:${rongziBean.userId}）"
            binding.userAndId.starLayout.setMaxStar(rongziBean.level)
            binding.userAndId.starLayout.setSelectStar(rongziBean.level)
            binding.userAndId.ivBaiyin.visibility = if (rongziBean.category == 1) View.VISIBLE else View.GONE
            binding.userAndId.ivYouqian.visibility = if (rongziBean.money == 1) View.VISIBLE else View.GONE

            // Maps see 3 to one star and see 4 to two stars; any other value gives zero stars and
            // hides the star row.
            var see = 0
            if (rongziBean.see == 3) {
                see = 1
            } else if (rongziBean.see == 4) {
                see = 2
            }
            binding.starLayout1.setMaxStar(see)
            binding.starLayout1.setSelectStar(see)
            if (see == 0) {
                binding.starLayout1.visibility = View.GONE
            }
            // see is 1-based while the lookup index is 0-based, hence the minus one.
            binding.tvLevelSee.text = getSeeByIndex(this@RongziInfoActivity, rongziBean.see - 1)

            // A null address becomes an empty string before the province and city are stripped.
            binding.llAddressAndTime.tvAddress.text = "发布地区：" + removeProvinceAndCity(rongziBean.addr ?: "")
            // createTime must parse with the yyyy-MM-dd pattern; it is shown again with dots as
            // separators.
            binding.llAddressAndTime.tvCreateTime.text = "发布时间：" + parseToDate(rongziBean.createTime, "yyyy-MM-dd").formatTime("yyyy.MM.dd")

            // Builds firstItemize-需求-secondItemize for form 2 and firstItemize-提供-secondItemize
            // otherwise; when issue is 2, the result is only firstItemize-secondItemize and no
            // info rows are added.
            val builder = SpannableStringBuilder()
            builder.append(rongziBean.firstItemize)
            builder.append("-")
            if (rongziBean.issue != 2) {
                if (rongziBean.form == 2) {
                    setXuqiuInfo(rongziBean)
                    builder.append("需求")
                } else {
                    setInfo(rongziBean)
                    builder.append("提供")
                }
                builder.append("-")
            }
            builder.append(rongziBean.secondItemize)
            binding.tvMoulder.text = builder
            setComment(rongziBean)
            // The follow icon mirrors flagFollow; onClick repeats this choice after a follow
            // request.
            if (rongziBean.flagFollow) {
                binding.ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
            } else {
                binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuinfo)
            }
        }
    }

    /**
     * The comment block is shown only when a comment object exists and commentNum is not 0; the
     * more-comments listener is attached only in that case.
     */
    private fun setComment(bean: RongziBean) {
        val releaseComment = bean.releaseComment
        if (releaseComment != null && bean.commentNum != 0) {
            binding.llEvaluate.visibility = View.VISIBLE
            binding.evaluateInfo.tvCommentNumber.text = "（共${bean.commentNum}条评价）"
            binding.evaluateInfo.tvMoreComment.setOnClickListener(this@RongziInfoActivity)
            Glide.with(this@RongziInfoActivity).load(releaseComment.headImage).into(binding.evaluateInfo.ivAvatar)
            binding.evaluateInfo.tvName.text = replaceAction(releaseComment.nickName)
            binding.evaluateInfo.tvTime.text = releaseComment.createTime
            binding.evaluateInfo.tvContent.text = releaseComment.content
        } else {
            binding.llEvaluate.visibility = View.GONE
        }
    }

    /**
     * All four blocks are hidden first, so repeated calls leave exactly one pair visible: pair 2
     * for the value 2 and pair 1 for any other value.
     */
    fun changeViews(issus: Int) {
        binding.llTitle1.visibility = View.GONE
        binding.llTitle2.visibility = View.GONE
        binding.llContent1.visibility = View.GONE
        binding.llContent2.visibility = View.GONE
        if (issus == 2) {
            binding.llTitle2.visibility = View.VISIBLE
            binding.llContent2.visibility = View.VISIBLE
        } else {
            binding.llTitle1.visibility = View.VISIBLE
            binding.llContent1.visibility = View.VISIBLE
        }
    }

    private fun getAmount(apiData: RongziBean): SpannableStringBuilder {
        // amountType is 1-based and shifted to a 0-based index, while amountUnit is passed
        // unchanged.
        val amountType = getPriceTypeByPosition(this, apiData.amountType - 1)
        var minAmount = apiData.minAmount
        var maxAmount = apiData.maxAmount
        // When maxAmount is "以上" or "以下", the unit and type text go after minAmount; otherwise
        // they go after maxAmount. For example, with min "10" and max "以上", min becomes "10" plus
        // the unit and type text, and max stays "以上".
        if (maxAmount.equals("以上") || maxAmount.equals("以下")) {
            minAmount += getAmountUnitByIndex(this, apiData.amountUnit) + amountType
        } else {
            maxAmount += getAmountUnitByIndex(this, apiData.amountUnit) + amountType
        }
        return addSbAmount(minAmount, maxAmount)
    }

    /**
     * Appends rows in a fixed order: project name and amount always, then term, proportion and
     * description only when each is non-null and non-empty.
     */
    private fun setXuqiuInfo(bean: RongziBean) {
        setInfoView("需求融资投资项目名称：", bean.direction)
        val amount = getAmount(bean).toString()
        setInfoView("需求融资投资金额：", joinContent(amount, bean.amountAccord))
        bean.term?.let {
            if (!it.isNullOrEmpty())
                setInfoView("需求融资期限利率：", joinContent(it, bean.termAccord))
        }
        bean.proportion?.let {
            if (!it.isNullOrEmpty())
                setInfoView("需求融资让渡股权比例或股数：", joinContent(it, bean.proportionAccord))
        }
        bean.desc?.let {
            if (!it.isNullOrEmpty())
                setInfoView("展示介绍：", it)
        }
    }

    /**
     * Same pattern as setXuqiuInfo, but amount, direction and area are always added, followed by
     * the optional term, proportion and description rows.
     */
    private fun setInfo(bean: RongziBean) {
        val amount = getAmount(bean).toString()
        setInfoView("提供融资投资金额：", joinContent(amount, bean.amountAccord))
        setInfoView("提供融资方向：", bean.direction)
        setInfoView("融资投资区域：", joinContent(bean.area, bean.areaAccord))
        bean.term?.let {
            if (!it.isNullOrEmpty())
                setInfoView("融资期限利率：", joinContent(it, bean.termAccord))
        }
        bean.proportion?.let {
            if (!it.isNullOrEmpty())
                setInfoView("提供投资获取股权比例或股数：", joinContent(it, bean.proportionAccord))
        }
        bean.desc?.let {
            if (!it.isNullOrEmpty())
                setInfoView("展示介绍：", it)
        }
    }

    /**
     * accord is 1-based; for content "5%" and accord 1, the result is "5%" followed by the level
     * text at index 0 in full-width parentheses.
     */
    private fun joinContent(content: String, accord: Int): String {
        return "$content（${getLevelSelect2Id(this, accord - 1)}）"
    }

    /**
     * Rows are only ever appended and llInfo is never cleared, so each call adds a row below the
     * existing ones.
     */
    fun setInfoView(title: String, content: String) {
        binding.llInfo.addView(createCustomLayout(title, content))
    }

    /**
     * Builds one wrap-content horizontal row with a 13dp top margin: a grey 14sp label followed by
     * a bold black 14sp value.
     */
    fun createCustomLayout(title: String, content: String): LinearLayout {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = dp2px(13f)

        // 创建水平布局
        val linearLayout = LinearLayout(this)
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.HORIZONTAL // 设置为水平布局

        // 第一个TextView
        val textView1 = TextView(this)
        textView1.setTextColor(ContextCompat.getColor(this, R.color.color9))
        textView1.textSize = 14f
        textView1.text = title
        linearLayout.addView(textView1)

        // 第二个TextView
        val textView2 = TextView(this)
        textView2.setTextColor(ContextCompat.getColor(this, R.color.textBlack))
        textView2.textSize = 14f
        textView2.text = content
        textView2.typeface = Typeface.DEFAULT_BOLD
        linearLayout.addView(textView2)

        return linearLayout
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_guanzhu -> {
                bean?.let {
                    request {
                        val authUser = UserHelper.getAuthUser()
                        // Uses the financeId field together with the bean's modular value.
                        val result = getHttpApi(this@RongziInfoActivity).follow(authUser.userId, authUser.token, financeId, it.modular)
                        showToast(this@RongziInfoActivity, result.msg)
                        // flagFollow changes only when statusCode is 1: it becomes true only if
                        // the message equals "已关注", and false for any other message.
                        if (result.statusCode == 1) {
                            it.flagFollow = result.msg.equals("已关注")
                        }
                        // The icon is refreshed from flagFollow whether or not the request
                        // reported success.
                        if (it.flagFollow) {
                            binding.ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
                        } else {
                            binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuinfo)
                        }
                    }
                }
            }

            // A confirmation dialog comes first; on confirm, the phone permission is requested and
            // the dial runs inside its callback, with a null phone replaced by an empty string.
            R.id.iv_call_phone -> {
                if (bean != null) {
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(R.string.hint)
                        .setMessage(R.string.phone_and_sms_hint)
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            bean?.let {
                                PermissionUtils.requestPhonePermission(this) { _ ->
                                    callPhoneDial(it.phone ?: "")
                                }
                            }
                        }
                        .create()
                    dialog.show()
                }
            }
            // Same confirmation as the call branch, but the SMS is sent without a permission
            // request and the dialog is dismissed afterwards.
            R.id.iv_send_sms -> {
                if (bean != null) {
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(R.string.hint)
                        .setMessage(R.string.phone_and_sms_hint)
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(R.string.confirm) { dialog, _ ->
                            bean?.let {
                                sendSMS(it.phone ?: "")
                                dialog.dismiss()
                            }
                        }
                        .create()
                    dialog.show()
                }
            }
            // Passes the bean's releaseContact, modular and userId to jumpConsultContract.
            R.id.ll_contract -> {
                bean?.let {
                    jumpConsultContract(this, it.releaseContact, it.modular, it.userId)
                }
            }
            R.id.iv_praise -> {
                bean?.let {
                    // Passes financeId as read from the bean, not the intent field.
                    jumpEvaluate(this, it.financeId, it.modular)
                }
            }
            R.id.iv_avatar -> {
                bean?.let {
                    jumpUserInfo(this, it.userId)
                }
            }

            // This branch can fire only after setComment has attached the listener to
            // tvMoreComment.
            R.id.tv_more_comment -> {
                bean?.let {
                    jumpEvaluateList(this, it.financeId, it.modular)
                }
            }
        }
    }
}
