/*
 * Shows the signed-in user's account balance and links to the withdrawal, account-number and bill
 * screens. initView binds the layout, wires the click handlers and then loads data. initData asks
 * the API for fresh user info and writes the formatted balance. A withdrawal-success event repeats
 * that load, so the shown balance follows the change.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.databinding.ActivityMyAccountBinding
import com.meldarel.jilian.event.WithdrawalSuccessEvent
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.addSBPrice
import org.greenrobot.eventbus.Subscribe

/**
 * @name MyAccountActivity
 * @describe 我的账户
 */
class MyAccountActivity : BaseActivity() {

    lateinit var binding: ActivityMyAccountBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        this.showLight(binding.toolbar.vStatus)
        binding.btWithdrawal.setOnClickListener {
            jumpWithdrawalBalance(this)
        }
        binding.rlAccountNumber.setOnClickListener {
            jumpAccountNumber(this)
        }
        binding.rlBill.setOnClickListener {
            jumpBillList(this)
        }

        // Called only after setContentView and the listeners, because initData writes into
        // binding.tvPrice.
        initData()
    }

    private fun initData() {
        request {
            val bean = UserHelper.getAuthUser()
            val getUserInfo = getHttpApi().getUserInfo(bean.userId, bean.token)
            // Fall back to the cached user when the request did not succeed
            val userInfo = if (getUserInfo.statusCode == 1) {
                getUserInfo.data
            } else {
                bean
            }
            // A null balance sets the text to null, which a TextView shows as empty.
            binding.tvPrice.text = userInfo.balance?.addSBPrice()
        }
    }

    @Subscribe
    fun onEvent(withdrawalSuccessEvent: WithdrawalSuccessEvent) {
        // Reloads from the API instead of adjusting the shown number locally.
        initData()
    }

}

fun jumpMyAccount(context: Context) {
    context.startActivity(Intent(context, MyAccountActivity::class.java))
}
