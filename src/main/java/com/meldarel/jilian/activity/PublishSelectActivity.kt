/*
 * Hosts the publish-selection layout; initView only inflates it and sets it as the content view.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivityPublishSelectBinding

class PublishSelectActivity :BaseActivity(){
    lateinit var binding: ActivityPublishSelectBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityPublishSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
