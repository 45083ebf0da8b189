/*
 * Picks between two publish cards based on the int extra "msg": 0 keeps the default layout, and 1
 * swaps the title, labels and backgrounds. In each mode one card goes through checkIsVip and the
 * other opens its screen directly and finishes this activity. vipCallBack branches on codes 7 and
 * 8, which are the values the click handlers pass to checkIsVip.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.jilian.R
import com.meldarel.jilian.base.BaseVipActivity
import com.meldarel.jilian.databinding.ActivityPublishShangbanTypeBinding
import com.zendavia.base.ex.showLight

class PublishShangbanTypeActivity : BaseVipActivity() {

    /**
     * Inflation and setContentView both run on the first access to binding, and that first access
     * happens inside initView.
     */
    val binding by lazy {
        ActivityPublishShangbanTypeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any value other than 0 or 1 keeps the default layout and leaves both cards doing nothing
        // when clicked.
        val msg = intent.getIntExtra("msg", 0)
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        if (msg == 1) {
            binding.toolbar.tvTitle.text = "发布融资投资"
            binding.tvFabu1.text = "需求发布"
            binding.tvYingpin1.text = "提供发布"
            binding.rlZhaopin.setBackgroundResource(R.mipmap.bg_faburongzi)
            binding.rlYingpin.setBackgroundResource(R.mipmap.bg_fabutouzi)
        }

        binding.rlZhaopin.setOnClickListener {
            when (msg) {
                0 -> checkIsVip(7, 2)
                1 -> {
                    jumpPublishXuqiuRongzi(this)
                    finish()
                }
            }
        }
        binding.rlYingpin.setOnClickListener {
            when (msg) {
                0 -> {
                    jumpPublishYingPin(this)
                    finish()
                }
                1 -> checkIsVip(8, 2)
            }
        }
    }

    /**
     * A non-VIP result opens recharge and leaves this activity open; only the VIP branches finish
     * it.
     */
    override fun vipCallBack(type: Int, isVip: Boolean) {
        when (type) {
            7 -> {
                if (isVip) {
                    jumpPublishZhaoPin(this)
                    finish()
                } else {
                    jumpVipRecharge(this, 2)
                }
            }
            8 -> {
                if (isVip) {
                    jumpPublishRouzitouzi()
                    finish()
                } else {
                    jumpVipRecharge(this, 2)
                }
            }
        }
    }
}
