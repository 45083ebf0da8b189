/*
 * Shows the detail of one life-service posting, fetched by the id passed in the intent, and lets
 * the user follow it, order it, confirm or cancel the order, and reach the publisher by call, text
 * or consultation. initView reads the "msg" and "lifeId" extras and sets up the banner, image
 * list, scroll-driven toolbar and click handlers. It then calls initData, which stores the
 * response in bean and fills the views. Most handlers do nothing until bean is set. The entry type
 * and the fetched issue value together decide, through changeViews, which title and bottom bars
 * are visible, and a successful PayEvent or a retry runs initData again.
 */
package com.meldarel.jilian.activity

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.event.PayEvent
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.DescImageAdapter
import com.meldarel.jilian.banner.EnjoyBannerAdapter
import com.meldarel.jilian.bean.EnjoyBean
import com.meldarel.jilian.databinding.ActivityZuxiangInfoBinding
import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.meldarel.jilian.utils.removeProvinceAndCity
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.PAY_SUCCESS
import com.zendavia.base.utils.addSBRelativeAfter
import com.zendavia.base.utils.callPhoneDial
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.parseToDate
import com.zendavia.base.utils.replaceAction
import com.zendavia.base.utils.sendSMS
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:租享详情、桃源详情、兴趣群聚详情
 */
class ZuxiangInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first access both inflates the layout and attaches it with setContentView, so any view
     * use triggers the attach.
     */
    val binding by lazy { ActivityZuxiangInfoBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**
     * Sent to selShareLifeDetail by initData; it stays 0 when the intent has no "lifeId" extra.
     */
    var lifeId = 0//生活类服务详情id
    /**
     * Null until the detail request returns, so every handler guarded by bean?.let is a no-op
     * before then.
     */
    var bean: EnjoyBean? = null
    /**
     * Values 9 and 10 get their own layout in changeViews, and initData then leaves their category
     * label alone; any other value uses the issue-based layout.
     */
    var type = 0//从哪个界面进入该界面，从而改变该界面ui
    /**
     * initView calls initRecyclerView before initData, so the lateinit adapter is assigned before
     * initData uses it for the image list.
     */
    lateinit var adapter: DescImageAdapter
    /**
     * Scroll distance in pixels over which the toolbar fades from transparent to opaque.
     */
    val height = dp2px(250f)

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        type = intent.getIntExtra("msg", 0)
        lifeId = intent.getIntExtra("lifeId", 0)
        // Until data arrives, issue 1 is assumed, so for ordinary types llTitle1 and llBottom1
        // show; initData calls changeViews again with the real issue.
        changeViews(1)
        initBanner()
        initRecyclerView()
        initData()
        binding.llXiadan.setOnClickListener {
            bean?.let {
                request {
                    UserHelper.getAuthUser()
                    jumpConfirmOrder(this@ZuxiangInfoActivity, it)
                }
            }
        }
        binding.evaluateInfo.tvMoreComment.setOnClickListener(this)

        // The toolbar gets a solid colour but starts fully transparent; the scroll listener below
        // raises its alpha.
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.toolbar.background.alpha = 0
        binding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            logd(TAG, "scrollY==$scrollY" + "height==" + height)
            if (scrollY >= height) {
                binding.toolbar.background.alpha = 255
            } else {//子项滚下去，alpha逐渐增大
                // Integer math scales linearly: if height were 500 px, scrollY 250 gives
                // 250*255/500 = 127, about half opacity.
                val alpha = scrollY * 255 / height
                binding.toolbar.background.alpha = alpha
            }
        }

        //关注
        binding.llGuanzhu.setOnClickListener { follow() }
        binding.ivGuanzhu.setOnClickListener { follow() }

        //确认与撤单
        binding.llQueren.setOnClickListener {
            // Confirming needs a logged-in user and a non-empty orderId; without an order only a
            // toast is shown.
            if (!UserHelper.isLogin()) {
                jumpLogin(this)
                return@setOnClickListener
            }

            bean?.let { bean ->
                if (bean.orderId.isNullOrEmpty()) {
                    showToast(this, getString(R.string.please_place_order))
                    return@setOnClickListener
                }
                // The message is fixed text, then the amount coloured with colorPrice on API 21
                // and up (plain text below that), then the price unit.
                val builder = SpannableStringBuilder()
                builder.append("确认之后，对方将收到您支付的金额")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.append(bean.amount, ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrice)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    builder.append(bean.amount)
                }
                // amountType counts from 1 while getPriceTypeByPosition takes a position, so
                // amountType 1 maps to position 0.
                builder.append(getPriceTypeByPosition(this, bean.amountType - 1))
                AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(builder)
                        .setPositiveButton("继续确认") { di, _ ->
                            bean.orderId?.let { confirmOrder(it) }
                            di.dismiss()
                        }.setNegativeButton("暂不确认") { di, _ -> di.dismiss() }.create().show()
            }
        }
        // Cancelling follows the same login and orderId checks as confirming, with its own toast
        // text and a refund message.
        binding.llChedan.setOnClickListener {
            if (!UserHelper.isLogin()) {
                jumpLogin(this)
                return@setOnClickListener
            }
            bean?.let { bean ->
                if (bean.orderId.isNullOrEmpty()) {
                    showToast(this, getString(R.string.no_place_order))
                    return@setOnClickListener
                }
                val builder = SpannableStringBuilder()
                builder.append("撤单之后，您已支付的金额")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    builder.append(bean.amount, ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrice)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                else builder.append(bean.amount)
                builder.append(getPriceTypeByPosition(this, bean.amountType - 1))
                builder.append("将原路退回到您的支付账户")
                AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(builder)
                        .setPositiveButton("继续撤单") { di, _ ->
                            cancelOrder(bean.orderId!!)
                            di?.dismiss()
                        }.setNegativeButton("暂不撤单") { di, _ -> di.dismiss() }.create().show()
            }
        }

        binding.llContract.setOnClickListener(this)
        binding.ivCallPhone2.setOnClickListener(this)
        binding.ivSendSms2.setOnClickListener(this)
        binding.llContract2.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
    }

    /**
     * The follow state is taken from the response message text: with statusCode 1, flagFollow
     * becomes true only when msg equals "已关注", otherwise false; any other status leaves it
     * unchanged, and the label and icon are redrawn either way.
     */
    private fun follow() {
        if (!UserHelper.isLogin()) {
            jumpLogin(this)
            return
        }
        bean?.let { bean ->
            request {
                val user = UserHelper.getAuthUser()
                val res = getHttpApi(this@ZuxiangInfoActivity).follow(user.userId, user.token, bean.lifeId, bean.modular)
                showToast(this@ZuxiangInfoActivity, res.msg)
                if (res.statusCode == 1) {
                    bean.flagFollow = res.msg.equals("已关注")
                }
                if (bean.flagFollow) {
                    binding.tvGuanzhu.text = "已关注"
                    binding.ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
                } else {
                    binding.tvGuanzhu.text = "关注"
                    binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuinfo)
                }
            }
        }
    }

    /**
     * Only PAY_SUCCESS reloads the detail so the newly placed order shows up; other payment
     * statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        if (event.baseBean.statusCode == PAY_SUCCESS) {
            initData()
        }
    }

    /**
     * 确认订单
     */
    private fun confirmOrder(orderId: String) {
        // Only the server message is shown; bean is not reloaded, so its fields stay as last
        // fetched.
        request {
            val user = UserHelper.getAuthUser()
            val res = getHttpApi(this@ZuxiangInfoActivity).confirmOrder(user.userId, user.token, orderId)
            showToast(this@ZuxiangInfoActivity, res.msg)
        }
    }

    /**
     * 撤单
     */
    private fun cancelOrder(orderId: String) {
        request {
            val user = UserHelper.getAuthUser()
            val res = getHttpApi(this@ZuxiangInfoActivity).cancelOrder(user.userId, user.token, orderId)
            showToast(this@ZuxiangInfoActivity, res.msg)
        }
    }

    /**
     * A retry repeats the whole detail load.
     */
    override fun retryData() {
        initData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = DescImageAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun initData() {
        request {
            val user = UserHelper.getUser()
            // getUser is used rather than getAuthUser, so a visitor who is not logged in sends
            // null userId and token and can still view the detail.
            val res = getHttpApi(this@ZuxiangInfoActivity).selShareLifeDetail(user?.userId, user?.token, lifeId)
            bean = res.apiData()!!
            bean?.let { bean ->
                if (bean.cover != null) {
                    // cover and image hold JSON arrays of strings; each is parsed with GsonUtil,
                    // and a null field leaves the banner or list as it was.
                    val list = GsonUtil.jsonToList(bean.cover!!, String::class.java)
                    binding.banner.setAdapter(EnjoyBannerAdapter(list))
                }

                binding.tvSee.text = "${bean.re}人次看过"
                // "元" is added only when amountType is 1; amount "20" with amountType 1 shows "20
                // 元" followed by the label for position 0.
                binding.tvPrice.text = addSBRelativeAfter(bean.amount, " " + (if (bean.amountType == 1) "元" else "") + getPriceTypeByPosition(this@ZuxiangInfoActivity, bean.amountType - 1))
                changeViews(bean.issue)
                binding.tvDesc.text = bean.title
                binding.tvTitle.text = bean.title
                binding.tvTime.text = bean.createTime
                Glide.with(this@ZuxiangInfoActivity).load(bean.headImage).into(binding.ivAvatar)
                binding.userAndId.tvName.text = bean.nickName
                binding.userAndId.tvId.text = "（ID:${bean.userId}）"
                binding.userAndId.starLayout.setMaxStar(bean.level)
                binding.userAndId.starLayout.setSelectStar(bean.level)
                binding.userAndId.ivBaiyin.visibility = if (bean.category == 1) VISIBLE else GONE
                binding.userAndId.ivYouqian.visibility = if (bean.money == 1) VISIBLE else GONE
                // For types 9 and 10 the label set in changeViews is kept; other types show first
                // and second category joined by a dash.
                if (type != 9 && type != 10) binding.tvMoulder.text = "${bean.firstItemize}-${bean.secondItemize}"
                binding.llAddressAndTime.tvAddress.text = "发布地区：" + removeProvinceAndCity(bean.addr)
                // createTime is parsed as yyyy-MM-dd and shown as yyyy.MM.dd, while tvTime above
                // shows the raw string.
                binding.llAddressAndTime.tvCreateTime.text = "发布时间：" + formatTime(parseToDate(bean.createTime, "yyyy-MM-dd"), "yyyy.MM.dd")
                binding.tvDesc1.text = bean.desc

                if (bean.image != null) {
                    val list = GsonUtil.jsonToList(bean.image!!, String::class.java)
                    adapter.setList(list)
                }
                if (bean.flagFollow) {
                    binding.tvGuanzhu.text = "已关注"
                    binding.ivGuanzhu.setImageResource(R.mipmap.ic_yiguanzhu)
                } else {
                    binding.tvGuanzhu.text = "关注"
                    binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhuinfo)
                }

                setComment(bean)
            }
        }
    }

    /**
     * The section is hidden when there is no comment object or the count is 0; only the single
     * releaseComment is shown, and a null content leaves the previous text in place.
     */
    private fun setComment(bean: EnjoyBean) {
        if (bean.releaseComment == null || bean.commentNum == 0) {
            binding.llEvaluate.visibility = View.GONE
        } else {
            binding.llEvaluate.visibility = View.VISIBLE
            binding.evaluateInfo.tvCommentNumber.text = "（共${bean.commentNum}条评价）"
            val comment = bean.releaseComment!!
            Glide.with(this).load(comment.headImage).into(binding.evaluateInfo.ivAvatar)
            binding.evaluateInfo.tvName.text = replaceAction(comment.nickName)
            binding.evaluateInfo.tvTime.text = comment.createTime
            if (comment.content != null) {
                binding.evaluateInfo.tvContent.text = comment.content!!
            }
        }
    }

    /**
     * All four bars are hidden first so each call leaves one title bar and one bottom bar: type 9
     * or 10 show llTitle2 and llBottom2, otherwise issue 2 shows llTitle2 with llBottom1 and any
     * other issue shows llTitle1 with llBottom1.
     */
    private fun changeViews(issue: Int) {
        binding.llTitle1.visibility = GONE
        binding.llTitle2.visibility = GONE
        binding.llBottom1.visibility = GONE
        binding.llBottom2.visibility = GONE
        when (type) {
            9 -> {
                binding.tvMoulder.text = "源出同根"
                binding.llTitle2.visibility = VISIBLE
                binding.llBottom2.visibility = VISIBLE
            }
            10 -> {
                binding.tvMoulder.text = "兴趣群聚"
                binding.llTitle2.visibility = VISIBLE
                // Only type 10 hides tvTime; nothing here makes it visible again, since type is
                // set once in initView.
                binding.tvTime.visibility = GONE
                binding.llBottom2.visibility = VISIBLE
            }
            else -> {
                if (issue == 2) {
                    binding.llTitle2.visibility = VISIBLE
                    binding.llBottom1.visibility = VISIBLE
                } else {
                    binding.llTitle1.visibility = VISIBLE
                    binding.llBottom1.visibility = VISIBLE
                }
            }
        }
    }

    private fun initBanner() {
        // The banner runs without an indicator and loops automatically; its adapter is set later
        // when the cover list arrives.
        binding.banner.removeIndicator()
        binding.banner.isAutoLoop(true)
    }

    /**
     * Every branch reads bean, so taps before the detail has loaded do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_more_comment -> {//更多评论
                bean?.let { jumpEvaluateList(this, it.lifeId, it.modular) }
            }
            // Both consult buttons open the same contact screen with the publisher's contact,
            // module and user id.
            R.id.ll_contract, R.id.ll_contract2 -> {//咨询
                bean?.let { jumpConsultContract(this, it.releaseContact, it.modular, it.userId) }
            }

            R.id.iv_avatar -> {//用户信息
                bean?.let { jumpUserInfo(this, it.userId) }
            }
            // The confirmation dialog comes first, then the phone permission request, and only
            // then the dialer; a null phone becomes an empty string.
            R.id.iv_call_phone2 -> {//拨打电话
                bean?.let { bean ->
                    confirmContact { PermissionUtils.requestPhonePermission(this) { callPhoneDial(bean.phone ?: "") } }
                }
            }
            R.id.iv_send_sms2 -> {//发短信
                bean?.let { bean -> confirmContact { sendSMS(bean.phone ?: "") } }
            }
        }
    }

    /**
     * Asks before the publisher is called or texted, with the hint the other detail screens show.
     */
    private fun confirmContact(contact: () -> Unit) {
        // Only the positive button runs contact, so cancelling the hint neither dials nor texts.
        AlertDialog.Builder(this)
            .setTitle(R.string.hint)
            .setMessage(R.string.phone_and_sms_hint)
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .setPositiveButton(R.string.confirm) { _, _ -> contact() }
            .create().show()
    }
}
