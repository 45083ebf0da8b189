/*
 * Shows a confirmation screen that reads nothing from the intent, where both the toolbar back
 * button and the submit button simply finish the activity.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivityPublishSuccessBinding
import com.zendavia.base.ex.showLight

class PublishSuccessActivity : BaseActivity() {

    val binding by lazy {
        ActivityPublishSuccessBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        binding.btSubmit.setOnClickListener { finish() }
    }
}
