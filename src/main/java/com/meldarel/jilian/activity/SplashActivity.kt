/*
 * Acts as a pass-through launch screen: as soon as initView runs it opens the main screen through
 * jumpMain and finishes itself, so it leaves the back stack.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivitySplashBinding
import com.meldarel.jilian.jumpMain

class SplashActivity : BaseActivity() {
    val binding by lazy { ActivitySplashBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    override fun initView(savedInstanceState: Bundle?) {
        jumpMain(this)
        finish()
    }
}
