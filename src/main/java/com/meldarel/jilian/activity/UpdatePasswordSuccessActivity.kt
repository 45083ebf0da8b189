/*
 * Shows a simple end screen. The toolbar's back arrow closes only this activity, and the home
 * button hands control to jumpMain so the user leaves this flow.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivityUpdatePasswordSuccessBinding
import com.meldarel.jilian.jumpMain
import com.zendavia.base.ex.showLight

class UpdatePasswordSuccessActivity : BaseActivity() {

    lateinit var binding: ActivityUpdatePasswordSuccessBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityUpdatePasswordSuccessBinding.inflate(layoutInflater)
        // The binding must be inflated and set as content before any view inside it is used below.
        setContentView(binding.root)
        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.btBackHome.setOnClickListener {
            jumpMain(this)
        }
    }

}
