/*
 * Shows a one-row account list. The activity inflates its binding and applies showLight to the
 * toolbar's status view. It closes on the toolbar's back arrow and hosts an AccountNumberAdapter
 * in a vertical RecyclerView.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.adapter.AccountNumberAdapter
import com.meldarel.jilian.bean.AccountNumberBean
import com.meldarel.jilian.databinding.ActivityAccountNumberBinding
import com.zendavia.base.ex.showLight

class AccountNumberActivity : BaseActivity() {

    lateinit var binding: ActivityAccountNumberBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityAccountNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The adapter is created before being attached so that the same reference can be filled
        // with data below.
        val adapter = AccountNumberAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AccountNumberActivity)
            this.adapter = adapter
        }

        // The list is fixed to a single AccountNumberBean built with true; nothing here loads it
        // from elsewhere.
        adapter.setList(listOf(AccountNumberBean(true)))
    }
}
