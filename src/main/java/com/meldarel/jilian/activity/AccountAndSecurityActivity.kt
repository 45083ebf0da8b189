/*
 * Builds the account-and-security screen from its view binding. The toolbar's back arrow finishes
 * the activity, and tapping the update-password row calls jumpSettingPassword.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivityAccountAndSecurityBinding
import com.zendavia.base.ex.showLight

class AccountAndSecurityActivity : BaseActivity() {

    lateinit var binding: ActivityAccountAndSecurityBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityAccountAndSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        showLight(this, binding.toolbar.vStatus)

        binding.llUpdatePassword.setOnClickListener {
            jumpSettingPassword()
        }

    }


}
