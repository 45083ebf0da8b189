/*
 * Shows the detail page of one post: it reads the post id from the launching intent, fetches the
 * post once from the HTTP API, and fills the banner, image list, poster header, star ratings, info
 * rows and latest comment from the result. initView builds the adapters before initData runs,
 * because the response handling writes into them. The fetched bean is kept in a field that the
 * click handlers read, so most taps do nothing until the response has arrived. The toolbar
 * background fades from transparent to opaque as the scroll view moves through the banner's
 * height.
 */
package com.meldarel.jilian.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.DescImageAdapter
import com.meldarel.jilian.adapter.LearningAdapter1
import com.meldarel.jilian.adapter.WorkAdapter1
import com.meldarel.jilian.banner.EnjoyBannerAdapter
import com.meldarel.jilian.bean.ShangBanBean
import com.meldarel.jilian.databinding.ActivityWorkingLifeInfoBinding
import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.addContent2Level
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getBirthDay
import com.meldarel.jilian.utils.getBirthTypeIndex
import com.meldarel.jilian.utils.getLearnNameByIndex
import com.meldarel.jilian.utils.getLevelSelect2Id
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.meldarel.jilian.utils.getSalaryByIndex
import com.meldarel.jilian.utils.getSeeByIndex
import com.meldarel.jilian.utils.getSexByIndex
import com.meldarel.jilian.utils.removeProvinceAndCity
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.callPhoneDial
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.parseToDate
import com.zendavia.base.utils.replaceAction
import com.zendavia.base.utils.sendSMS
import com.zendavia.base.utils.showToast

class WorkingLifeInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first access inflates the layout and also calls setContentView, so the first use of
     * binding in initView is what puts the layout on screen.
     */
    val binding by lazy { ActivityWorkingLifeInfoBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    lateinit var adapter: DescImageAdapter
    /**
     * Pixel height used as the divisor in the toolbar fade, so it must stay non-zero and match the
     * banner height.
     */
    var height = dp2px(250f) //初始化动态设置toolbar的透明度，高度为banner的高度
    /**
     * Falls back to 0 when the "lifeId" extra is missing; it is sent to both selRecruitDetail and
     * follow.
     */
    var recruitId = 0 //招聘信息id
    lateinit var learningAdapter: LearningAdapter1   //学历
    lateinit var workAdapter: WorkAdapter1 //工作经历
    /**
     * Stays null until initData's request has returned; the onClick branches check it before
     * acting.
     */
    var bean: ShangBanBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        recruitId = intent.getIntExtra("lifeId", 0)
        initBanner()
        initRecyclerView()

        // Must come after initRecyclerView, because the response handling calls setList on the
        // lateinit adapters.
        initData()
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // Starts the toolbar fully transparent over the banner, and the scroll listener below
        // raises the alpha.
        binding.toolbar.background.alpha = 0
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            logd(TAG, "scrollY==$scrollY" + "height==$height")
            // At or past the banner height the alpha is clamped to fully opaque.
            if (scrollY >= height) {
                binding.toolbar.background.alpha = 255
            } else {
                // Integer math gives a linear fade; for example, with height 750px and scrollY 300
                // the alpha is 300*255/750 = 102.
                val alpha = (scrollY * 255 / height)
                binding.toolbar.background.alpha = alpha
            }
        }
        // Shows the issue-1 layout until the data arrives, after which initData calls this again
        // with bean.issue.
        changeViews(1)
        binding.apply {
            ivPraise.setOnClickListener(this@WorkingLifeInfoActivity)
            ivGuanzhu.setOnClickListener(this@WorkingLifeInfoActivity)
            ivCallPhone.setOnClickListener(this@WorkingLifeInfoActivity)
            ivSendSms.setOnClickListener(this@WorkingLifeInfoActivity)
            llContract.setOnClickListener(this@WorkingLifeInfoActivity)
            ivAvatar.setOnClickListener(this@WorkingLifeInfoActivity)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = DescImageAdapter()
        binding.recyclerView.adapter = adapter

        //学习经历
        binding.rvLearning.layoutManager = LinearLayoutManager(this)
        learningAdapter = LearningAdapter1()
        binding.rvLearning.adapter = learningAdapter


        //工作经历
        binding.rvWork.visibility = View.VISIBLE
        binding.rvWork.layoutManager = LinearLayoutManager(this)
        workAdapter = WorkAdapter1()
        binding.rvWork.adapter = workAdapter
    }

    /**
     * Hides both title/content pairs and then shows one of them: 2 picks the second pair, and any
     * other value, including 0, picks the first.
     */
    fun changeViews(issus: Int) {
        binding.run {
            llTitle1.visibility = View.GONE
            llTitle2.visibility = View.GONE
            llContent1.visibility = View.GONE
            llContent2.visibility = View.GONE

            if (issus == 2) {
                llTitle2.visibility = View.VISIBLE
                llContent2.visibility = View.VISIBLE
            } else {
                llTitle1.visibility = View.VISIBLE
                llContent1.visibility = View.VISIBLE
            }
        }
    }

    private fun initData() {
        request {
            // Everything below depends on the returned bean; no view is filled before the detail
            // call returns.
            val user = UserHelper.getAuthUser()
            val bean: ShangBanBean =
                getHttpApi(this).selRecruitDetail(user.userId, user.token, recruitId).apiData()

            // Cached so that the onClick branches can reach the ids, phone and contact of the
            // loaded post.
            this@WorkingLifeInfoActivity.bean = bean
            changeViews(bean.issue)
            // cover and image are JSON arrays of strings, and a null field leaves the banner or
            // list untouched.
            bean.cover?.let {
                val bannerList = GsonUtil.jsonToList(it, String::class.java)
                binding.banner.setAdapter(EnjoyBannerAdapter(bannerList))
            }
            bean.image?.let {
                val list = GsonUtil.jsonToList(it, String::class.java)
                adapter.setList(list)
            }

            binding.apply {
                tvLook.text = "${bean.re}人次看过"
                // The server's amountType is 1-based, so 1 is subtracted to get the position; see,
                // sex, education and the other lookups follow the same pattern.
                tvPrice.text = getSalary(bean.minSalary, bean.maxSalary, bean.amountType - 1)
                tvTitle.text = bean.title
                tvTitle1.text = bean.title
                tvTime.text = bean.createTime
                Glide.with(this@WorkingLifeInfoActivity).load(bean.headImage).into(ivAvatar)
                userAndId.tvName.text = bean.nickName
                userAndId.tvId.text = "（ID:${bean.userId}）"
                // Setting the same level as both max and selected means every star shown is
                // filled.
                userAndId.starLayout.setMaxStar(bean.level)
                userAndId.starLayout.setSelectStar(bean.level)
                userAndId.ivBaiyin.visibility = if (bean.category == 1) View.VISIBLE else View.GONE
                userAndId.ivYouqian.visibility = if (bean.money == 1) View.VISIBLE else View.GONE

                tvDesc1.text = bean.desc

                // Maps see 3 to 1 star and see 4 to 2 stars; any other value gives 0, and the star
                // row is then hidden.
                val levelSee = when (bean.see) {
                    3 -> {
                        1
                    }
                    4 -> {
                        2
                    }
                    else -> {
                        0
                    }
                }
                starLayout1.setMaxStar(levelSee)
                starLayout1.setSelectStar(levelSee)
                if (levelSee == 0) {
                    starLayout1.visibility = View.GONE
                }
                tvLevelSee.text = getSeeByIndex(this@WorkingLifeInfoActivity, bean.see - 1)



                llAddressAndTime.tvAddress.text = "发布地区：${removeProvinceAndCity(bean.addr)}"
                // Reparses the yyyy-MM-dd creation time and shows it with dots instead of dashes.
                llAddressAndTime.tvCreateTime.text = "发布时间：${bean.createTime.parseToDate("yyyy-MM-dd").formatTime("yyyy.MM.dd")}"
                // Builds the category line: "first-second", or for issue 1 "first-招聘-second" or
                // "first-应聘-second".
                val sBuilder = SpannableStringBuilder()
                sBuilder.append(bean.firstItemize)
                sBuilder.append("-")
                // Only issue 1 adds the dynamic info rows; form 1 uses the recruiting rows, and
                // any other form uses the job-seeker rows.
                if (bean.issue == 1) {
                    if (bean.form == 1) {
                        this@WorkingLifeInfoActivity.setInfo(bean)
                        sBuilder.append("招聘")
                    } else {
                        setYingPinInfo(bean)
                        sBuilder.append("应聘")
                    }
                    sBuilder.append("-")
                }


                sBuilder.append(bean.secondItemize)
                tvMoulder.text = sBuilder
                this@WorkingLifeInfoActivity.setComment(bean)
                // The follow icon reflects the server's flag here and is refreshed again after
                // each follow call.
                if (bean.flagFollow) {
                    ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
                } else {
                    ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuinfo)
                }
            }


        }
    }

    private fun setComment(bean: ShangBanBean) {
        val comment = bean.releaseComment
        // The evaluation block appears only when there is a latest comment and the count is
        // non-zero.
        if (comment != null && bean.commentNum != 0) {
            binding.llEvaluate.visibility = View.VISIBLE
            binding.evaluateInfo.tvCommentNumber.text = "（共${bean.commentNum}条评价）"
            // Routes the "more" tap to the tv_more_comment branch of onClick.
            binding.evaluateInfo.tvMoreComment.setOnClickListener(this)
            Glide.with(this).load(comment.headImage).into(binding.evaluateInfo.ivAvatar)
            binding.evaluateInfo.tvName.text = replaceAction(comment.nickName)
            binding.evaluateInfo.tvTime.text = comment.createTime
            binding.evaluateInfo.tvContent.text = comment.content
        } else {
            binding.llEvaluate.visibility = View.GONE
        }

    }

    /**
     * Job-seeker layout: adds the sex, education and birth-date rows, fills the education and work
     * lists, and sets the expected job, salary and self-description.
     */
    private fun setYingPinInfo(bean: ShangBanBean) {
        setInfoView("性别：", getSexByIndex(this, bean.sex - 1))
        setInfoView("学历：", getLearnNameByIndex(this, bean.education - 1))

        // age holds a birth-date string here; the elvis turns a null formatting result into an
        // empty row value.
        val age = bean.age.parseToDate("yyyy-MM-dd").formatTime("yyyy年MM月dd日") ?: ""
        setInfoView("出生年月日：", age)

        //学习经历
        bean.userEducationList?.let {
            // The education section stays hidden when the list is null.
            binding.llLearn.visibility = View.VISIBLE
            learningAdapter.setList(it)
        }
        //工作经历
        binding.llWork.visibility = View.VISIBLE
        // The work section is shown even when the list is null and the adapter is left empty.
        bean.userWorkList?.let {
            workAdapter.setList(it)
        }



        //期望岗位
        binding.tvJobTitle.text =
            addContent2Level(bean.jobTitle, getLevelSelect2Id(this, bean.salaryAccord - 1))
        binding.tvSalaryType.text =
            "期望薪酬额(${getSalaryByIndex(this, bean.salaryType - 1)})："
        // toString flattens the salary spans into plain text before the accord level is added.
        binding.tvSalary.text = addContent2Level(getSalary(bean.minSalary, bean.maxSalary, bean.amountType - 1).toString(),
            getLevelSelect2Id(this, bean.salaryAccord - 1))
        //自我描述
        binding.tvDesc.text = bean.desc
    }

    /**
     * The banner loops automatically without an indicator; its adapter is only set later in
     * initData.
     */
    private fun initBanner() {
        binding.banner.run {
            removeIndicator()
            isAutoLoop(true)
        }
    }

    /**
     * The unit goes on whichever side carries a number; for example, min "5000", max "以上" and unit
     * U give "5000U" and "以上", while min "5000" and max "8000" give "5000" and "8000U".
     * addSbAmount then joins the two parts.
     */
    private fun getSalary(minSalary: String, maxSalary: String, amountType: Int): SpannableStringBuilder {
        val unitStr = getPriceTypeByPosition(this, amountType)
        val content1: String
        val content2: String
        if (maxSalary.equals("以上") || maxSalary.equals("以下")) {
            content1 = minSalary + unitStr
            content2 = maxSalary
        } else {
            content1 = minSalary
            content2 = maxSalary + unitStr
        }
        return addSbAmount(content1, content2)
    }

    /**
     * Recruiting layout: appends seven rows to llInfo in a fixed order; each value that has an
     * accord field gets its accord level added in parentheses.
     */
    private fun setInfo(bean: ShangBanBean) {
        setInfoView(
            "月薪：",
            getSalary(bean.minSalary, bean.maxSalary, bean.amountType - 1).toString().joinContent(bean.salaryAccord)
        )
        setInfoView(
            "年龄(${getBirthTypeIndex(this, bean.ageType - 1)})：",
            getBirthDay(bean.age, bean.ageAround, bean.ageType).toString().joinContent(bean.ageAccord)
        )
        setInfoView(
            "性别：",
            getSexByIndex(this, bean.sex - 1).joinContent(bean.sexAccord)
        )
        setInfoView(
            "学历：",
            addSbAmount(getLearnNameByIndex(this, bean.education - 1), bean.educationAround).toString()
                .joinContent(bean.educationAccord)
        )
        setInfoView(
            "机构名称：",
            bean.office
        )
        setInfoView(
            "岗位名称：",
            bean.jobTitle
        )
        setInfoView(
            "展示介绍：",
            bean.desc
        )
    }

    /**
     * accord is 1-based like the other indexes and is shown inside full-width parentheses after
     * the value.
     */
    private fun String.joinContent(accord: Int): String {
        return "${this}（${getLevelSelect2Id(this@WorkingLifeInfoActivity, accord - 1)}）"
    }

    /**
     * Only ever appends to llInfo, so running setInfo or setYingPinInfo again would duplicate the
     * rows.
     */
    fun setInfoView(title: String, content: String) {
        binding.llInfo.addView(createCustomLayout(title, content))
    }

    /**
     * 创建自定义布局实例
     */
    fun createCustomLayout(title: String, content: String): LinearLayout {
        // Builds one row: the title in grey followed by the content in bold black, both at 14sp,
        // side by side with a 13dp top margin.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = dp2px(13f)
        return LinearLayout(this).apply {
            layoutParams = params
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.LEFT

            val textView1 = TextView(this@WorkingLifeInfoActivity).apply {
                setTextColor(ContextCompat.getColor(this@WorkingLifeInfoActivity, R.color.color9))
                textSize = 14f
                text = title
            }
            addView(textView1)
            val textView2 = TextView(this@WorkingLifeInfoActivity).apply {
                setTextColor(ContextCompat.getColor(this@WorkingLifeInfoActivity, R.color.textBlack))
                textSize = 14f
                text = content
                typeface = Typeface.DEFAULT_BOLD
            }
            addView(textView2)
        }
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; the branches that read bean do nothing while bean is null.
        when (v?.id) {
            R.id.tv_more_comment -> {
                bean?.let {
                    // Passes the post's own recruitId and modular to the comment list.
                    jumpEvaluateList(this, it.recruitId, it.modular)
                }
            }
            R.id.iv_praise -> { //评论
                bean?.let {
                    jumpEvaluate(this, it.recruitId, it.modular)
                }

            }
            R.id.iv_guanzhu -> {   //关注
                bean?.let { bean ->
                    request {
                        val user = UserHelper.getAuthUser()
                        // Sends the intent's recruitId, not bean.recruitId, together with the
                        // loaded post's modular.
                        val data =
                            getHttpApi(this@WorkingLifeInfoActivity).follow(
                                user.userId,
                                user.token,
                                recruitId,
                                bean.modular
                            )
                        showToast(data.msg)
                        // The flag is updated only when statusCode is 1, and is derived from
                        // whether the message equals "已关注"; the icon is redrawn either way.
                        if (data.statusCode == 1)
                            bean.flagFollow = data.msg == "已关注"
                        if (bean.flagFollow) {
                            binding.ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
                        } else {
                            binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuinfo)
                        }
                    }
                }
            }
            R.id.iv_call_phone -> { //拨打电话
                bean?.let {
                    // Confirming asks for phone permission and dials only after it is granted; a
                    // null phone becomes an empty string.
                    AlertDialog.Builder(this)
                        .setTitle(R.string.hint)
                        .setMessage(R.string.phone_and_sms_hint)
                        .setNegativeButton(R.string.cancel) { di, _ ->
                            di.dismiss()
                        }
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            bean?.let { bean ->
                                PermissionUtils.requestPhonePermission(this) {
                                    callPhoneDial(bean.phone ?: "")
                                }
                            }
                        }.create()
                        .show()
                }
            }
            R.id.iv_send_sms -> {  //发短信
                // This dialog appears even before the post loads, but its confirm button acts only
                // once bean is set.
                AlertDialog.Builder(this)
                    .setTitle(R.string.hint)
                    .setMessage(R.string.phone_and_sms_hint)
                    .setNegativeButton(R.string.cancel) { di, _ ->
                        di.dismiss()
                    }
                    .setPositiveButton(R.string.confirm) { di, _ ->
                        bean?.let {
                            sendSMS(it.phone ?: "")
                            di.dismiss()
                        }
                    }.create()
                    .show()

            }
            R.id.ll_contract -> {  //联系
                bean?.let {
                    // Opens the contact screen with the post's contact data, module and poster id.
                    jumpConsultContract(this, it.releaseContact, it.modular, it.userId)
                }
            }
            R.id.iv_avatar -> {  //点击用户头像
                // Opens the poster's profile using the userId from the loaded post.
                bean?.let { jumpUserInfo(this, it.userId) }
            }
        }

    }
}
