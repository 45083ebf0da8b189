/*
 * Shows an order's price and order id, read from the serializable "msg" extra that
 * jumpRewardSuccess puts; tapping the user-info text closes the screen.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.databinding.ActivityRewardSuccessBinding

class RewardSuccessActivity : BaseActivity() {
    lateinit var orderBean: OrderBean
    /**
     * The first access inflates the layout and makes it the content view, so the screen has no
     * layout until binding is touched.
     */
    val binding by lazy {
        ActivityRewardSuccessBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the "msg" extra is missing or is not an OrderBean.
        orderBean = intent.getSerializableExtra("msg") as OrderBean

        ImmersionBar.with(this).statusBarColor(R.color.white).autoStatusBarDarkModeEnable(true, 0.2f).init()
        initData(orderBean)
        binding.tvUserInfo.setOnClickListener {
            finish()
        }
    }

    private fun initData(orderBean: OrderBean) {
        binding.tvPrice.text = orderBean.price
        binding.tvOrderId.text = orderBean.orderId
    }
}
