/*
 * Confirmation screen after a purchase. It reads the order list passed under the "msg" extra,
 * shows the first order's price and id, and offers buttons to go back home or to the order list.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.databinding.ActivityPaySuccessBinding
import com.meldarel.jilian.jumpMain

class PaySuccessActivity : BaseActivity() {
    lateinit var orderBeanList: ArrayList<OrderBean>
    val binding by lazy {
        ActivityPaySuccessBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Unchecked cast: the extra must be the ArrayList<OrderBean> put there by jumpPaySuccess,
        // and it must hold at least one order, because index 0 is read next.
        orderBeanList = intent.getSerializableExtra("msg") as ArrayList<OrderBean>
        ImmersionBar.with(this).statusBarColor(R.color.white).autoStatusBarDarkModeEnable(true, 0.2f).init()
        initData(orderBeanList[0])

        binding.tvBackHome.setOnClickListener {
            jumpMain(this)
        }
        binding.tvLookOrder.setOnClickListener {
            jumpOrderList(this)
        }
    }

    private fun initData(orderBean: OrderBean) {
        binding.tvPrice.text = orderBean.price
        binding.tvOrderId.text = orderBean.orderId
    }

}
