/*
 * Shows a checkout screen for the first order in a list passed in the intent extra "msg", lets the
 * user pick one of three payment rows, and starts a WeChat or Alipay payment for that order's id.
 * The chosen row is held in payMode, set by changePayMode and read by the pay button. The WeChat
 * outcome arrives later as a PayEvent handled on the main thread. The Alipay outcome is fetched on
 * the IO dispatcher and then handled on Main. The pay button is disabled while a request runs.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.event.PayEvent
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.databinding.ActivityCashierBinding
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.zendavia.base.ex.showDark
import com.zendavia.base.utils.PAY_SUCCESS
import com.zendavia.base.utils.PayHelper
import com.zendavia.base.utils.addSBPrice
import com.zendavia.base.utils.addSBRelativeAfter
import com.zendavia.base.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CashierActivity : BaseActivity() {
    // inflates the view binding by reflection and makes it the content view
    val binding: ActivityCashierBinding by lazy {
        val inflated = ActivityCashierBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCashierBinding
        setContentView(inflated.root)
        inflated
    }
    var payMode = 0//微信 支付宝 账户
    lateinit var orderList: ArrayList<OrderBean>
    override fun initView(savedInstanceState: Bundle?) {
        // This is the first access to binding, so it inflates the layout and sets the content view
        // before any other view call.
        binding.toolbar.setNavigationOnClickListener { finish() }
        showDark(binding.toolbar.vStatus)
        @Suppress("UNCHECKED_CAST")
        orderList = intent.getSerializableExtra("msg") as ArrayList<OrderBean>
        setData(orderList[0])
        // Marks WeChat as the default selection.
        changePayMode(0)
        binding.btPay.setOnClickListener {
            when (payMode) {
                0 -> wechatPay()
                1 -> aliPay()
            }
        }
        binding.llWechat.setOnClickListener {
            changePayMode(0)
        }
        binding.llAlipay.setOnClickListener {
            changePayMode(1)
        }
        binding.llZhanghu.setOnClickListener {
            changePayMode(2)
        }
    }

    private fun setData(bean: OrderBean) {
        // Price types 0 and 1 use addSBPrice(0.6f); a higher type passes type minus one as the
        // position, so type 3 gives position 2.
        if (bean.priceType <= 1) {
            binding.tvPrice.text = bean.price.addSBPrice(0.6f)
        } else {
            binding.tvPrice.text = addSBRelativeAfter(bean.price, getPriceTypeByPosition(this, bean.priceType - 1))
        }
        binding.tvOrderId.text = "订单编号：${bean.orderId}"
        binding.tvOrderName.text = bean.body
    }

    /**
     * Runs on the main thread, so the toast and navigation may touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        showToast(event.baseBean.msg)
        if (event.baseBean.statusCode == PAY_SUCCESS)
            jumpPaySuccess(getInstance(), orderList)
    }

    private fun changePayMode(mode: Int) {
        payMode = mode
        // All three icons are reset before one is marked; a mode outside 0 to 2 leaves all of them
        // unselected.
        binding.ivWechat.setImageResource(R.mipmap.ic_unselecter)
        binding.ivAlipay.setImageResource(R.mipmap.ic_unselecter)
        binding.ivZhanghu.setImageResource(R.mipmap.ic_unselecter)
        when (payMode) {
            0 -> binding.ivWechat.setImageResource(R.mipmap.ic_selecter)
            1 -> binding.ivAlipay.setImageResource(R.mipmap.ic_selecter)
            2 -> binding.ivZhanghu.setImageResource(R.mipmap.ic_selecter)
        }
    }

    private fun wechatPay() {
        binding.btPay.isEnabled = false
        request({
            val auth = UserHelper.getAuthUser()
            val orderId = orderList[0].orderId
            val result = getHttpApi().wechatPay(auth.userId, auth.token, orderId).apiData()
            // The button is re-enabled once the request is handed to PayHelper; the payment result
            // comes later through onEvent.
            PayHelper.wechatPay(this, result)
            binding.btPay.isEnabled = true
        }, {
            binding.btPay.isEnabled = true
        })
    }

    private fun aliPay() {
        binding.btPay.isEnabled = false
        request({
            binding.btPay.isEnabled = true
            val auth = UserHelper.getAuthUser()
            val orderId = orderList[0].orderId
            val orderInfo = getHttpApi().aliPay(auth.userId, auth.token, orderId).apiData()
            // PayHelper.aliPay runs on the IO dispatcher, and its result is switched back to Main
            // for the toasts and navigation.
            GlobalScope.launch(Dispatchers.IO) {
                val result = PayHelper.aliPay(getInstance(), orderInfo)
                withContext(Dispatchers.Main) {
                    if (result.resultStatus == PayHelper.PAY_SUCCESS) {
                        showToast(getString(R.string.pay_success))
                        jumpPaySuccess(getInstance(), orderList)
                    } else showToast(getString(R.string.pay_failed))
                    // The screen closes whether the payment succeeded or failed.
                    finish()
                }

            }
        }, {
            binding.btPay.isEnabled = true
        })
    }
}
