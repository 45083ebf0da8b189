/*
 * Shows the detail page for one record whose id arrives in the fragment arguments. It loads that
 * record from the HTTP API and fills the header, the stats, the poster's info, an image banner, an
 * image list and two stacks of label/value rows built in code. newInstance stores the id; initView
 * reads it, prepares the banner and the list, then calls initData, which fetches the record, keeps
 * it in bean and passes it to setData. Click handlers read bean, so they do nothing until the
 * fetch has finished. The follow button updates bean.flagFollow and its icon, and the left and
 * right areas pass control to the host activity.
 */
package com.meldarel.jilian.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.YouAndMeInfoActivity
import com.meldarel.jilian.activity.jumpConsultContract
import com.meldarel.jilian.activity.jumpUserInfo
import com.meldarel.jilian.adapter.DescImageAdapter
import com.meldarel.jilian.banner.EnjoyBannerAdapter
import com.meldarel.jilian.bean.YouAndMeBean
import com.meldarel.jilian.databinding.FragmentYouAndMeInfoBinding
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getBirthDay
import com.meldarel.jilian.utils.getConstellationByIndex
import com.meldarel.jilian.utils.getEmotionByIndex
import com.meldarel.jilian.utils.getLearnEndByIndex
import com.meldarel.jilian.utils.getLearnNameByIndex
import com.meldarel.jilian.utils.getLevelSelect2Id
import com.meldarel.jilian.utils.getSeeByIndex
import com.meldarel.jilian.utils.getSexByIndex
import com.meldarel.jilian.utils.getZodiacByIndex
import com.meldarel.jilian.utils.removeProvinceAndCity
import com.meldarel.jilian.utils.SHINISHIWO
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.BaseFragment.FragmentBindingDelegate
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.parseToDate
import com.zendavia.base.utils.showToast

class YouAndMeInfoFragment : BaseFragment(R.layout.fragment_you_and_me_info), View.OnClickListener {
    /**
     * Record id taken from the arguments, or 0 when there are none. Both the detail request and
     * the follow request send it.
     */
    var ymId: Int = 0

    /**
     * Stays null until initData's request succeeds. Every onClick branch guarded by bean?.let does
     * nothing before that.
     */
    var bean: YouAndMeBean? = null
    /**
     * Scroll threshold in pixels, converted once from 250dp when the fragment is created.
     */
    val height = dp2px(250f)

    val binding: FragmentYouAndMeInfoBinding by FragmentBindingDelegate(FragmentYouAndMeInfoBinding::class.java)


    override fun initView(savedInstanceState: Bundle?) {
        ymId = arguments?.getInt(YM_ID) ?: 0
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            logd(TAG, "scrollY==${scrollY}height==${height}")
            if (scrollY < height) {
                // Integer scaling of the scroll offset against height. For example, with height
                // 500 and scrollY 250 it gives 250*255/500 = 127.
                val alpha = scrollY * 255 / height
            }
        })
        // initRecyclerView must run before initData, because setData calls adapter.setList on the
        // lateinit adapter.
        initBanner()
        initRecyclerView()
        initData()

        binding.ivGuanzhu.setOnClickListener(this)
        binding.llZuohua.setOnClickListener(this)
        binding.llYouhua.setOnClickListener(this)
        binding.ivContact.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
    }

    private fun initData() {
        request {
            val user = UserHelper.getAuthUser()
            val api = getHttpApi()
            // The result of apiData() is cast straight to YouAndMeBean, so a response of another
            // type fails at this cast.
            val data =
                api.selYouAndMeDetail(
                    user.userId,
                    user.token,
                    ymId
                ).apiData() as YouAndMeBean
            // bean is assigned before setData so the click handlers can use the loaded record.
            bean = data
            setData(data)
        }
    }

    fun setData(data: YouAndMeBean) {
        // The content block is chosen from issue before any fields are filled.
        changeViews(data.issue)

        binding.tvTitle.text = data.title
        binding.tvTitle1.text = data.title
        binding.tvTime.text = data.createTime
        binding.tvMoulder.text = "${data.firstItemize}-${data.secondItemize}"
        binding.userAndId.starLayout.setMaxStar(data.level)
        binding.userAndId.starLayout.setSelectStar(data.level)
        binding.tvDesc1.text = data.desc

        val see = data.see
        // see 3 maps to one star and see 4 to two stars. Any other value gives 0, and the star row
        // is then hidden. Nothing sets it back to visible.
        val num = if (see == 3) {
            1
        } else if (data.see == 4) 2 else 0
        binding.starLayout1.setMaxStar(num)
        binding.starLayout1.setSelectStar(num)
        if (num == 0) {
            binding.starLayout1.visibility = View.GONE
        }

        // see is 1-based, so see 1 reads index 0 of the lookup.
        binding.tvLevelSee.text = getSeeByIndex(context!!, data.see - 1)
        binding.tvLook.text = "${data.re}人次看过"
        binding.llAddressAndTime.tvAddress.text = "发布地区：${removeProvinceAndCity(data.address)}"
        // createTime is read as yyyy-MM-dd and shown with dots in place of hyphens.
        binding.llAddressAndTime.tvCreateTime.text =
            "发布时间：${
                data.createTime.parseToDate("yyyy-MM-dd")
                    .formatTime("yyyy.MM.dd")
            }"

        Glide.with(context!!).load(data.headImage).into(binding.ivAvatar)

        binding.userAndId.tvName.text = data.nickName
        binding.userAndId.tvId.text = "（ID:${data.userId}）"

        // Each badge shows only when its field equals exactly 1.
        binding.userAndId.ivBaiyin.visibility = if (data.category == 1) View.VISIBLE else View.GONE
        binding.userAndId.ivYouqian.visibility = if (data.money == 1) View.VISIBLE else View.GONE

        // The own-detail rows are always built. The expected-partner rows are built only when
        // issue is 1. Rows are appended with addView and never removed, so each call to setData
        // adds another full set.
        setBenren(data)
        if (data.issue == 1) {
            setDuifang(data)
        }

        // cover and images hold JSON arrays of strings. A null value leaves the banner or list
        // unchanged.
        data.cover?.let {
            val coverList = GsonUtil.jsonToList(it, String::class.java)
            binding.banner.setAdapter(EnjoyBannerAdapter(coverList))
        }
        data.images?.let {
            adapter.setList(GsonUtil.jsonToList(it, String::class.java))
        }

        if (data.flagFollow) {
            binding.ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
        } else binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuta)
    }

    /**
     * Assigned in initRecyclerView. It is read in setData, which must therefore run afterwards.
     */
    lateinit var adapter: DescImageAdapter

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context!!)
        adapter = DescImageAdapter()
        binding.recyclerView.adapter = adapter

    }

    private fun initBanner() {
        // The banner runs with no indicator and loops on its own.
        binding.banner.removeIndicator()
        binding.banner.isAutoLoop(true)
    }

    companion object {
        const val YM_ID = "ymId"

        /**
         * The id stored here under YM_ID is read back in initView.
         */
        fun newInstance(ymId: Int): YouAndMeInfoFragment {
            val fragment = YouAndMeInfoFragment()
            fragment.arguments = Bundle().apply {
                putInt(YM_ID, ymId)
            }
            return fragment
        }
    }

    /**
     * Each wanted criterion is added only when set, meaning a positive index or a non-empty
     * string. The stored indices are 1-based, hence the minus 1. Every value is passed through
     * joinContent along with its matching Accord field.
     */
    private fun setDuifang(apiData: YouAndMeBean) {
        val expectAddr = apiData.expectAddr
        if (!expectAddr.isNullOrEmpty()) setDuifangView(
            "区域：",
            joinContent(expectAddr, apiData.expectAddrAccord)
        )
        if (apiData.expectSex > 0) setDuifangView(
            "性别：",
            joinContent(getSexByIndex(context!!, apiData.expectSex - 1), apiData.expectSexAccord)
        )
        if (apiData.expectEmotion > 0) setDuifangView(
            "情感状态：",
            joinContent(getEmotionByIndex(context!!, apiData.expectEmotion - 1), apiData.expectEmotionAccord)
        )

        val expectBirth = apiData.expectBirth
        if (!expectBirth.isNullOrEmpty()) {
            val date =
                expectBirth.parseToDate("yyyy-MM-dd")
            // The birth row is built from the raw expectBirth string together with its Around and
            // Type fields.
            setDuifangView(
                "出生年月日：",
                joinContent(
                    getBirthDay(
                        expectBirth,
                        apiData.expectBirthAround,
                        apiData.expectBirthType
                    ).toString(),
                    apiData.expectBirthAccord
                )
            )
        }
        if (apiData.expectHeight > 0) {
            setDuifangView(
                "身高（cm）：",
                joinContent(
                    apiData.expectHeight.toString()
                        .addSbAmount(apiData.expectHeightAround).toString(),
                    apiData.expectHeightAccord
                )
            )
        }
        if (apiData.expectWeight > 0) {
            setDuifangView(
                "体重（kg）：",
                joinContent(
                    apiData.expectWeight.toString()
                        .addSbAmount(apiData.expectWeightAround).toString(),
                    apiData.expectWeightAccord
                )
            )
        }
        if (apiData.expectEducation > 0) {
            // The education name uses expectEducation minus 1. expectEducationAround is passed to
            // getLearnEndByIndex unchanged, with no shift.
            val end =
                getLearnNameByIndex(context!!, apiData.expectEducation - 1)
                    .addSbAmount(
                        getLearnEndByIndex(
                            context!!, apiData.expectEducationAround
                        )
                    ).toString()

            setDuifangView(
                "学历：",
                joinContent(end, apiData.expectEducationAccord)
            )
        }
        if (apiData.expectConstellation > 0) {
            setDuifangView(
                "星座：",
                joinContent(
                    getConstellationByIndex(
                        context!!,
                        apiData.expectConstellation - 1
                    ),
                    apiData.expectConstellationAccord
                )
            )
        }

        if (apiData.expectZodiac > 0) {
            setDuifangView(
                "属相：",
                joinContent(
                    getZodiacByIndex(
                        context!!,
                        apiData.expectZodiac - 1
                    ),
                    apiData.expectZodiacAccord
                )
            )
        }
    }

    // Appends the required match level in full-width brackets
    private fun joinContent(content: String, accord: Int): String =
        "$content（${getLevelSelect2Id(context!!, accord - 1)}）"

    /**
     * The rows for personal attributes appear only when issue is 1. Sex, emotion and birth are
     * guarded, while height, weight, education, constellation and zodiac are added without any
     * check. The description row is added for every issue value when it is non-empty.
     */
    private fun setBenren(apiData: YouAndMeBean) {
        if (apiData.issue == 1) {
            if (apiData.sex > 0) {
                setBenrenView(
                    "性别：",
                    getSexByIndex(context!!, apiData.sex - 1)
                )
            }

            if (apiData.emotion > 0) setBenrenView(
                "情感状态：",
                getEmotionByIndex(context!!, apiData.emotion - 1)
            )

            if (!apiData.birth.isNullOrEmpty()) {
                setBenrenView(
                    "出生年月日：",
                    getBirthDay(apiData.birth ?: "", apiData.birthType).toString()
                )
            }

            setBenrenView("身高（cm）：", apiData.height.toString())
            setBenrenView("体重（kg）：", apiData.weight.toString())

            setBenrenView(
                "学历：", getLearnNameByIndex(
                    context!!, apiData.education - 1
                )
            )
            setBenrenView(
                "星座：", getConstellationByIndex(
                    context!!,
                    apiData.constellation - 1
                )
            )

            setBenrenView(
                "属相：", getZodiacByIndex(context!!, apiData.zodiac - 1)
            )
        }
        val desc = apiData.desc
        if (!desc.isNullOrEmpty()) {
            setBenrenView("个人介绍：", desc)
        }
    }

    /**
     * Appends one label/value row to llBenren.
     */
    fun setBenrenView(title: String, content: String) = binding.llBenren.addView(createCustomLayout(title, content))

    /**
     * Appends one label/value row to llQidaiduifang.
     */
    fun setDuifangView(title: String, content: String) = binding.llQidaiduifang.addView(createCustomLayout(title, content))

    /**
     * Builds a horizontal row with a 13dp top margin. The grey 14sp title sits beside a bold black
     * 14sp value.
     */
    fun createCustomLayout(title: String, content: String): LinearLayout {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = dp2px(13f)
        val linearLayout = LinearLayout(context!!)
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.HORIZONTAL

        val tv = TextView(context!!)
        tv.setTextColor(ContextCompat.getColor(context!!, R.color.color9))
        tv.textSize = 14f
        tv.text = title
        linearLayout.addView(tv)

        val tv2 = TextView(context!!)
        tv2.setTextColor(ContextCompat.getColor(context!!, R.color.textBlack))
        tv2.textSize = 14f
        tv2.text = content
        tv2.typeface = Typeface.DEFAULT_BOLD

        linearLayout.addView(tv2)
        return linearLayout
    }

    /**
     * For issue 2, it shows llContent2 and llTitle2 and hides tvTitle and llContent1. Any other
     * value shows tvTitle and llContent1 and hides llContent2, but leaves llTitle2 unchanged.
     */
    fun changeViews(issus: Int) {
        if (issus == 2) {
            binding.tvTitle.visibility = View.GONE
            binding.llContent2.visibility = View.VISIBLE
            binding.llContent1.visibility = View.GONE

            binding.llTitle2.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.llContent1.visibility = View.VISIBLE
            binding.llContent2.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_guanzhu -> {
                bean?.let {
                    // The follow call sends ymId together with SHINISHIWO, and the server message
                    // is always shown as a toast. flagFollow changes only when statusCode is 1. It
                    // becomes true only when the message equals "已关注", and false otherwise. The
                    // icon is redrawn from flagFollow in every case.
                    request {
                        val user = UserHelper.getAuthUser()
                        val api = getHttpApi()
                        val baseBean =
                            api.follow(user.userId, user.token, ymId, SHINISHIWO)
                        showToast(baseBean.msg)
                        if (baseBean.statusCode == 1) it.flagFollow = (baseBean.msg == "已关注")

                        if (it.flagFollow) {
                            binding.ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
                        } else binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuta)
                    }
                }
            }
            // This branch acts only when the host is a YouAndMeInfoActivity, passing 0 here and 1
            // in the next branch. Any other host ignores the click.
            R.id.ll_zuohua -> {
                val act = activity
                if (act is YouAndMeInfoActivity) {
                    act.leftOrRight(0)
                }
            }
            R.id.ll_youhua -> {
                val act = activity
                if (act is YouAndMeInfoActivity) {
                    act.leftOrRight(1)
                }
            }
            // Opens the contact screen with the record's releaseContact, SHINISHIWO and the
            // poster's userId.
            R.id.iv_contact -> {
                bean?.let {
                    jumpConsultContract(context!!, it.releaseContact, SHINISHIWO, it.userId)
                }
            }
            // Opens the profile of the user who posted the record, not of the current user.
            R.id.iv_avatar -> {
                bean?.let {
                    jumpUserInfo(context!!, it.userId)
                }
            }
        }
    }

}
