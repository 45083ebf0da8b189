/*
 * Shows the member centre screen: a set of foldable cards describing each membership tier, filled
 * in with the periods the current user has bought. `initView` sets up the cards and click
 * handling, then `initData` loads the user from the HTTP API into `bean`. `setData` and
 * `setVipHint` then write the purchase period and length into the white, gold and money tier
 * cards. Tapping a tier card expands it if that tier is active, or opens the recharge screen for
 * that tier. A `BuyVipSuccessEvent` repeats the load and expands the card of the tier just bought.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivityMemberCenterBinding
import com.meldarel.jilian.event.BuyVipSuccessEvent
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MemberCenterActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first access inflates the layout and sets it as the content view, so the first use of
     * `binding` in `initView` is what puts the layout on screen.
     */
    val binding by lazy {
        ActivityMemberCenterBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showLight(this, binding.toolbar.vStatus)

        val ssb = SpannableStringBuilder()
        ssb.append(
            "\u3000\u3000你已获得打赏感谢权限，可以对帮助过你的会员打赏并出现 12 彰显尊荣。打赏时济连收取的服务费是打赏额的5%，被打赏者收到打赏额的95%，祝你好运"
        )
        // The span covers string offsets 29 to 31, so any change to the text before the
        // placeholder must move these offsets with it.
        val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_shang)
        drawable?.setBounds(0, 0, 12f.dp2px(), 12f.dp2px())
        // the icon replaces the "12" placeholder in the text
        ssb.setSpan(ImageSpan(drawable!!), 29, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.flDashang.setFoldContent(ssb)

        binding.btWodequanxian.setOnClickListener(this)
        binding.flDashang.setOnClickListener(this)
        binding.flDuiyan.setOnClickListener(this)
        binding.flBaiyin.setOnClickListener(this)
        binding.flHuangjin.setOnClickListener(this)
        binding.flYouqian.setOnClickListener(this)
        binding.flMianfei.setOnClickListener(this)
        binding.flZidingyi.setOnClickListener(this)

        initData()
    }

    /**
     * Stays null until the user-info request returns, so until then taps on the three tier cards
     * do nothing.
     */
    var bean: UserBean? = null
    /**
     * `isOpen` and `type` are passed through to `setData`; the defaults mean a plain load that
     * expands no card.
     */
    private fun initData(isOpen: Boolean = false, type: Int = 0) {
        request {
            val userBean = UserHelper.getAuthUser()
            bean = getHttpApi(this@MemberCenterActivity).getUserInfo(
                userBean.userId, userBean.token
            ).apiData()
            setData(bean!!, isOpen, type)
        }
    }

    /**
     * Each tier is filled in only when both its start and end strings are non-empty. The card is
     * expanded only when `isOpen` is set and `type` (0 white, 1 gold, 2 money) names that tier.
     */
    open fun setData(bean: UserBean, isOpen: Boolean = false, type: Int = 0) {
        bean.vip?.apply {
            if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                setVipHint(0, startTime, endTime)
                if (isOpen && type == 0) {
                    binding.flBaiyin.showAuto()
                }
            }
            if (!goldStart.isNullOrEmpty() && !goldEnd.isNullOrEmpty()) {
                setVipHint(1, goldStart, goldEnd)
                if (isOpen && type == 1) {
                    binding.flHuangjin.showAuto()
                }
            }
            if (!moneyStart.isNullOrEmpty() && !moneyEnd.isNullOrEmpty()) {
                setVipHint(2, moneyStart, moneyEnd)
                if (isOpen && type == 2) {
                    binding.flYouqian.showAuto()
                }
            }
        }
    }

    /**
     * Both dates must parse with the given pattern. If either one fails, month and the formatted
     * strings stay null and the method returns without touching any card.
     */
    private fun setVipHint(type: Int, startTime: String?, endTime: String?) {
        val start = parseToDate(startTime, "yyyy-MM-dd HH:mm:ss")
        val end = parseToDate(endTime, "yyyy-MM-dd HH:mm:ss")
        var month: Int? = null
        var startStr: String? = null
        var endStr: String? = null
        if (start != null && end != null) {
            month = getMonth(start, end)
            startStr = formatTime(start, "yyyy年MM月dd日 HH:mm")
            endStr = formatTime(end, "yyyy年MM月dd日 HH:mm")
        }
        if (month == null && startStr == null) return
        // The type values match those used by `setData`, `onClick` and `jumpVipRecharge`: 0 for
        // white, 1 for gold and 2 for money.
        when (type) {
            0 -> {
                month?.apply {
                    binding.flBaiyin.setFoldContent("　　你已购买${month}个月的白银会员权限，从${startStr}到${endStr}期间：${getString(R.string.vip_baiyin_desc1)}")
                }
            }

            1 -> {
                binding.flHuangjin.setFoldContent("你已购买${month}个月的黄金会员权限，从${startStr}到${endStr}期间：1、每天可以给M个以内的会员发信，给同1个会员每天发信次数不限；2、会员之间产生的支付交易，不产生服务费；3、可以突破欲联系会员设置的必须符合条件限制。祝你好运！")
            }

            2 -> {
                binding.flYouqian.setFoldContent("　　你已购买${month}个月的有钱出钱权限，从${startStr}到${endStr}期间：${getString(R.string.vip_youqianchuqian_desc1)}")
            }

        }
    }

    /**
     * Rounds the span up to a sold plan length using whole 30-day months, truncated. For example,
     * 45 days gives 1 month, which returns 1; 100 days gives 3, which returns 3; 120 days gives 4,
     * which returns 6; 210 days gives 7, which returns 12. A zero or negative span returns 1.
     */
    fun getMonth(startDate: Date, endDate: Date): Int {
        val diff: Long = endDate.time - startDate.time
        val day = diff / (24 * 60 * 60 * 1000) // 天
        val month = day / 30
        return if (month <= 1) {
            1
        } else if (month <= 3 && month >= 2) {
            3
        } else if (month <= 6 && month > 3) {
            6
        } else {
            12
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: BuyVipSuccessEvent) {
        initData(true, event.type)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_wodequanxian -> jumpMyMember(this, -1)
            R.id.fl_dashang -> binding.flDashang.showAuto()
            R.id.fl_duiyan -> binding.flDuiyan.showAuto()
            R.id.fl_mianfei -> binding.flMianfei.showAuto()
            R.id.fl_zidingyi -> binding.flZidingyi.showAuto()
            // A tier counts as active when its flag on `vip` equals 1: `category` for white,
            // `gold` for gold and `money` for money. Any other value, including a null `vip`,
            // opens the recharge screen for that tier.
            R.id.fl_baiyin -> {
                bean?.let {
                    if (it.vip?.category == 1) {
                        binding.flBaiyin.showAuto()
                    } else {
                        jumpVipRecharge(this, 0)
                    }
                }
            }

            R.id.fl_huangjin -> {
                bean?.let {
                    if (it.vip?.gold == 1) {
                        binding.flHuangjin.showAuto()
                    } else {
                        jumpVipRecharge(this, 1)
                    }
                }
            }

            R.id.fl_youqian -> {
                bean?.let {
                    if (it.vip?.money == 1) {
                        binding.flYouqian.showAuto()
                    } else {
                        jumpVipRecharge(this, 2)
                    }
                }
            }
        }
    }
}

/**
 * Starts `MemberCenterActivity` with no extras, since the screen loads all of its data itself.
 */
fun jumpMemberCenter(context: Context) {
    val intent = Intent(context, MemberCenterActivity::class.java)
    context.startActivity(intent)
}
