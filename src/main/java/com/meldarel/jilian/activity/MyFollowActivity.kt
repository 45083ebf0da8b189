/*
 * Shows the follow-list layout, set in onCreate after the base setup; initView adds no views,
 * listeners or data.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R

/**
 * @name MyFollowActivity
 * @describe 我的关注
 */
class MyFollowActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_follow)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
