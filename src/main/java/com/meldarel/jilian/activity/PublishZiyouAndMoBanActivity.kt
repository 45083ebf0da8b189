/*
 * Offers two publish cards for the category held in the int extra "msg". The first card always
 * hands msg to jumpZiyou, and the second routes by value. Codes 7 and 8 open
 * PublishShangbanTypeActivity in modes 0 and 1, 6 goes through the VIP check, and every other
 * value opens the login-gated Zuxiang screen.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.jilian.base.BaseVipActivity
import com.meldarel.jilian.databinding.ActivityPublishZiyouAndMobanBinding
import com.zendavia.base.ex.showLight

class PublishZiyouAndMoBanActivity : BaseVipActivity() {


    val binding by lazy {
        ActivityPublishZiyouAndMobanBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val msg = intent.getIntExtra("msg", 0)
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)


        binding.rlZhaopin.setOnClickListener {
            jumpZiyou(this, msg)
        }
        binding.rlYingpin.setOnClickListener {
            when (msg) {
                // Type 6 is the only case vipCallBack handles, and that callback never finishes
                // this activity.
                6 -> checkIsVip(msg, 0)
                7 -> jumpPublishShangbanType(this, 0)
                8 -> jumpPublishShangbanType(this, 1)
                else -> jumpPublishZuxiang(this, msg)
            }
        }
    }

    override fun vipCallBack(type: Int, isVip: Boolean) {
        when (type) {
            6 -> {
                if (isVip) jumpPublishYouAndMe(this) else jumpVipRecharge(this, 0)
            }
        }
    }

}
