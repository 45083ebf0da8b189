/*
 * Lets the user tip another user: they type an amount, choose a payment channel, confirm in a
 * dialog, and the code then creates a reward order and pays it. The order id goes to a WeChat or
 * Alipay payment request. Alipay results are handled inline. WeChat results come back as a
 * PayEvent. Both success paths end in paySuccess, which needs the orderBean field stored earlier
 * by confirm.
 */
package com.meldarel.jilian.activity

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.event.PayEvent
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivityRewardBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showDark
import com.zendavia.base.utils.MoneyInputFilter
import com.zendavia.base.utils.PAY_SUCCESS
import com.zendavia.base.utils.PayHelper
import com.zendavia.base.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RewardActivity : BaseActivity(), View.OnClickListener {
    // Inflated through the binding's static inflate method and set as the content view on first access
    val binding: ActivityRewardBinding by lazy {
        val inflated = ActivityRewardBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityRewardBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Selected channel: 0 is WeChat and 1 is Alipay; 2 only changes which icon is marked.
     */
    var payMode = 0
    lateinit var targetUser: UserBean
    /**
     * Set by confirm once the order is created, and read by paySuccess to open the success screen.
     */
    var orderBean: OrderBean? = null


    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showDark(binding.toolbar.vStatus)

        // Requires the launching intent to carry a UserBean under "msg"; the non-null cast throws
        // if the extra is missing or of another type.
        targetUser = intent.getSerializableExtra("msg") as UserBean

        binding.etPrice.filters = arrayOf(MoneyInputFilter(2))
        // Mirrors every edit of the amount field into tvPrice, so the preview always shows the raw
        // text.
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvPrice.text = s
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.llWechat.setOnClickListener {
            changePayMode(0)
        }
        binding.llAlipay.setOnClickListener {
            changePayMode(1)
        }
        binding.btConfirm.setOnClickListener(this)
        // Alipay is preselected, so payMode is 1 before the user taps anything.
        changePayMode(1)

        binding.tvUser.text = targetUser.nickName

    }

    /**
     * Resets all three icons first, then marks only the one matching mode; any other value leaves
     * none marked.
     */
    private fun changePayMode(mode: Int) {
        payMode = mode
        binding.ivWechat.setImageResource(R.mipmap.ic_unselecter)
        binding.ivAlipay.setImageResource(R.mipmap.ic_unselecter)
        binding.ivZhanghu.setImageResource(R.mipmap.ic_unselecter)
        if (payMode == 0) {
            binding.ivWechat.setImageResource(R.mipmap.ic_selecter)
        } else if (payMode == 1) {
            binding.ivAlipay.setImageResource(R.mipmap.ic_selecter)
        } else if (payMode == 2) {
            binding.ivZhanghu.setImageResource(R.mipmap.ic_selecter)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_confirm -> {
                val price = binding.etPrice.text.toString()
                // Only empty text is rejected; any nonempty text the filter allowed, such as
                // "0.5", reaches the dialog unchanged.
                if (price.isEmpty()) {
                    showToast(R.string.please_input_reward)
                    return
                }
                val builder = SpannableStringBuilder()
                builder.append("确认之后，对方将收到您打赏的金额")
                // The amount is colored with colorPrice only on Lollipop and later; older versions
                // append it uncolored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.append(price, ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.colorPrice)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    builder.append(price)
                }
                builder.append("元人民币")

                AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(builder)
                        .setNegativeButton("暂不确认") { di, _ ->
                            di.dismiss()
                        }
                        .setPositiveButton("继续确认") { di, _ ->
                            confirm(price)
                            di.dismiss()
                        }
                        .show()

            }
        }
    }


    /**
     * Creates the reward order on the server and then pays it. Any payMode other than 0 takes the
     * Alipay branch. The progress dialog shown here is hidden by the payment methods after their
     * server calls.
     */
    private fun confirm(price: String) {
        showProgressDialog()
        request({
            val userBean = UserHelper.getAuthUser()
            val response = httpApi.rewardOrder(userBean.userId, userBean.token, targetUser.userId, price)
            val orderBean = response.apiData()
            this@RewardActivity.orderBean = orderBean
            if (payMode == 0) {
                payWechat(orderBean)
            } else {
                payAli(orderBean)
            }

        }) {
            hideProgressDialog()
        }
    }


    /**
     * Delivers PayEvent on the main thread, where the WeChat result is expected to arrive, and
     * only PAY_SUCCESS triggers paySuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        showToast(event.baseBean.msg)
        if (event.baseBean.statusCode == PAY_SUCCESS) {
            paySuccess()
        }
    }

    /**
     * Clears the amount, opens the success screen only if an order was stored, then closes this
     * screen in both cases.
     */
    fun paySuccess() {
        binding.etPrice.setText("")
        if (orderBean != null) {
            jumpRewardSuccess(this, orderBean!!)
        }
        finish()
    }


    private fun payAli(orderBean: OrderBean) {
        request({
            val userBean = UserHelper.getAuthUser()
            val order = orderBean.orderId
            val data = httpApi.aliPayReward(userBean.userId, userBean.token, order).apiData()
            // Hidden before the SDK call so the dialog is not left up while the payment UI is
            // shown.
            hideProgressDialog()
            // PayHelper.aliPay runs on the IO dispatcher, and its result is handled on Main
            // because the toasts and paySuccess touch views.
            GlobalScope.launch(Dispatchers.IO) {
                val pay = PayHelper.aliPay(getInstance(), data)
                withContext(Dispatchers.Main) {
                    if (pay.resultStatus == PayHelper.PAY_SUCCESS) {
                        val msg = getString(R.string.pay_success)
                        showToast(msg)
                        paySuccess()
                    } else {
                        val msg = getString(R.string.pay_failed)
                        showToast(msg)
                    }
                }
            }
        }) {
            hideProgressDialog()
        }
    }

    private fun payWechat(orderBean: OrderBean) {
        request({
            val userBean = UserHelper.getAuthUser()
            val order = orderBean.orderId

            val wechatBean = httpApi.wechatReward(userBean.userId, userBean.token, order).apiData()
            // Only starts the WeChat payment; its outcome is not returned here but arrives later
            // through onEvent.
            PayHelper.wechatPay(this@RewardActivity, wechatBean)
            hideProgressDialog()
        }) {
            hideProgressDialog()
        }
    }


}
