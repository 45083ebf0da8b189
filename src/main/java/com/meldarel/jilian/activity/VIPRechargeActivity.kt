/*
 * Runs the membership purchase screen: the "msg" intent extra picks the tier, which sets modular
 * and the header, and modular is sent to getPrice to fill a horizontal single-choice plan list.
 * Buying takes the selected plan, creates an order through vipOrder, then runs a second request
 * for WeChat or Alipay payment data based on payType. Alipay reports its result straight back to
 * payAli, while the WeChat outcome arrives later as a PayEvent through onEvent. Both success paths
 * end in paySuccess, so modular and vipType must be set by initVipHint before any request is made.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.event.PayEvent
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.VipAdapter
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.bean.VipInfoBean
import com.meldarel.jilian.databinding.ActivityViprechargeBinding
import com.meldarel.jilian.event.BuyVipSuccessEvent
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.jumpVipAgreement
import com.zendavia.base.bean.WechatBean
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.PAY_SUCCESS
import com.zendavia.base.utils.PayHelper
import com.zendavia.base.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VIPRechargeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Calling setContentView inside the lazy block means the first access, in initView, also
     * installs the layout.
     */
    val binding by lazy {
        ActivityViprechargeBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    var payType = 0 // 支付方式  0 微信  1支付宝

    /**
     * Read from the "msg" extra; any value other than 0, 1 or 2 keeps modular at 11 and the
     * layout's default header.
     */
    var vipType = 0  // vip类型 0普通vip  1黄金会员  2 有钱出钱

    /**
     * 11普通会员 12黄金会员 13 有钱出钱
     */
    var modular = 11

    lateinit var adapter: VipAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showLight(binding.toolbar.vStatus)

        // Must run before initVipHint and initData, because modular is derived from it and then
        // sent to getPrice.
        vipType = intent.getIntExtra("msg", 0)
        initVipHint()
        initRecyerView()

        changePay()

        binding.llWechat.setOnClickListener(this)
        binding.llAlipay.setOnClickListener(this)
        binding.btBuy.setOnClickListener(this)
        binding.tvVipPro.setOnClickListener(this)


        initData()
    }


    /**
     * Hiding both marks before showing one keeps exactly one payment method marked; for example,
     * payType 1 shows only ivAlipay.
     */
    private fun changePay() {
        binding.ivAlipay.visibility = View.INVISIBLE
        binding.ivWechat.visibility = View.INVISIBLE
        if (payType == 0) {
            binding.ivWechat.visibility = View.VISIBLE
        } else {
            binding.ivAlipay.visibility = View.VISIBLE
        }
    }

    private fun initVipHint() {

        // Example: msg 1 gives modular 12, the gold title and icon, and getPrice is later called
        // with 12.
        when (vipType) {
            0 -> { // 白银
                modular = 11
                binding.ivIcon.setImageResource(R.mipmap.ic_baiyin)
                binding.tvVipTitle.text = getString(R.string.vip_baiyin_title)
                binding.tvVipDesc.text = getString(R.string.vip_baiyin_desc)
            }
            1 -> { // 黄金
                modular = 12
                binding.tvVipTitle.text = getString(R.string.vip_huangjin_title)
                binding.ivIcon.setImageResource(R.mipmap.ic_huangjin)
                binding.tvVipDesc.text = getString(R.string.vip_huangjin_desc)
            }
            2 -> {
                binding.toolbar.tvTitle.text = "有钱出钱"
                modular = 13
                binding.tvVipTitle.text = getString(R.string.vip_youqianchuqian_title)
                binding.ivIcon.setImageResource(R.mipmap.ic_youqianchuqian)
                binding.tvVipDesc.text = getString(R.string.vip_youqianchuqian_desc)
            }
        }
    }


    private fun initRecyerView() {
        binding.rvVip.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = VipAdapter()
        binding.rvVip.adapter = adapter

        // 单选：只保留被点击的套餐为选中状态
        adapter.setOnItemClickListener { qAdapter, _, position ->
            val bean = qAdapter.data[position] as VipInfoBean
            // Every item is cleared before the tapped one is set, so at most one plan is selected;
            // notifyDataSetChanged redraws every row.
            for (d in qAdapter.data) {
                (d as VipInfoBean).isSelect = false
            }

            bean.isSelect = true
            qAdapter.notifyDataSetChanged()
        }
    }


    fun initData() {

        request({
            val user = UserHelper.getAuthUser()
            // The price list depends on modular, so initVipHint has to run first.
            val data = getHttpApi(this).getPrice(user.userId, user.token, modular).apiPriceData()
            adapter.setList(data)
            adapter.notifyDataSetChanged()
        }, {
        })

    }


    private fun getListData(): List<VipInfoBean> {
        return if (vipType == 1) { //是黄金

            arrayListOf(
                    VipInfoBean("12个月", "259", "699", false, 4),
                    VipInfoBean("6个月", "159", "599", false, 3),
                    VipInfoBean("3个月", "89", "499", false, 2),
                    VipInfoBean("1个月", "39", "399", true, 1))
        } else {
            arrayListOf(
                    VipInfoBean("12个月", "0.05", "499", false, 4),
                    VipInfoBean("6个月", "0.03", "399", false, 3),
                    VipInfoBean("3个月", "0.02", "299", false, 2),
                    VipInfoBean("1个月", "0.01", "199", true, 1))
        }

    }


    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.ll_wechat -> {
                payType = 0
                changePay()
            }
            R.id.ll_alipay -> {
                payType = 1
                changePay()
            }
            R.id.bt_buy -> {
                payVip()
            }
            R.id.tv_vip_pro -> {
                jumpVipAgreement(this)
            }
        }
    }


    private fun payVip() {
        // With no plan selected the method returns before the progress dialog appears, so nothing
        // happens on screen.
        val info = adapter.data.firstOrNull { it.isSelect } ?: return
        showProgressDialog()
        request({
            val bean = UserHelper.getAuthUser()

            // The order is created for the tier (modular) and the selected plan's discount value,
            // and its orderId is passed on to the chosen payment request.
            val orderBean = getHttpApi(this).vipOrder(bean.userId, bean.token, modular, info.discount).apiData()

            if (payType == 0) {
                payWechat(orderBean)
            } else {
                payAli(orderBean)
            }

        }, {
            // The success path leaves the dialog up; payAli or payWechat hides it once their own
            // request finishes.
            hideProgressDialog()
        })
    }


    /**
     * This is the WeChat result path: the toast shows the returned message either way, and only
     * statusCode PAY_SUCCESS counts as a purchase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        showToast(event.baseBean.msg)
        if (event.baseBean.statusCode == PAY_SUCCESS) {
            paySuccess()
        }
    }

    /**
     * Posts the purchased vipType so other screens can react, then opens the member page and
     * closes this one. Both payment paths finish here.
     */
    fun paySuccess() {
        EventBus.getDefault().post(BuyVipSuccessEvent(vipType))
        jumpMyMember(this, vipType)
        finish()
    }

    private fun payAli(orderBean: OrderBean) {

        request({
            val user = UserHelper.getAuthUser()
            val userSign = getHttpApi(this).aliPayVip(user.userId, user.token, orderBean.orderId).apiData()
            // The dialog is hidden before the Alipay call starts, because that call can stay open
            // while the user completes payment.
            hideProgressDialog()
            // PayHelper.aliPay runs on Dispatchers.IO, and the result check switches back to Main
            // so the toast and the screen change happen on the UI thread.
            GlobalScope.launch(Dispatchers.IO) {
                val result = PayHelper.aliPay(instance, userSign)
                withContext(Dispatchers.Main) {
                    if (result.resultStatus == PayHelper.PAY_SUCCESS) {
                        showToast(getString(R.string.pay_success))

                        paySuccess()

                    } else {
                        showToast(getString(R.string.pay_failed))
                    }
                }
            }
        }, {
            hideProgressDialog()
        })

    }


    private fun payWechat(orderBean: OrderBean) {
        request({
            val user = UserHelper.getAuthUser()
            val preMiesponse = getHttpApi(this).wechatPayVip(user.userId, user.token, orderBean.orderId).apiData()

            // This only launches WeChat payment. Success or failure comes back later through
            // onEvent, not here.
            PayHelper.wechatPay(this, preMiesponse)
            hideProgressDialog()
        }, {
            hideProgressDialog()
        })

    }
}
