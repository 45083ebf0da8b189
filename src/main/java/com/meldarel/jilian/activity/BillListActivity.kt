/*
 * Shows the signed-in user's account details as a paged list with pull-to-refresh and load-more.
 * initView sets up the toolbar, list and listeners, then calls initData. initData resets the page
 * to 1 and calls loadData. Both the success and failure paths of loadData read the shared page
 * counter to choose between refreshing and appending.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.gongxiang.itemdecoration.LeftLinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.BillListAdapter
import com.meldarel.jilian.databinding.ActivityBillListBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight

class  BillListActivity:BaseActivity(){

    /**
     * One-based page counter: page 1 replaces the adapter's list, and any higher page is appended
     * to it.
     */
    var page=1
    /**
     * The first access inflates the layout and also calls setContentView, so initView's first use
     * of binding installs the screen.
     */
    val binding:ActivityBillListBinding by lazy {
        ActivityBillListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    lateinit var adapter: BillListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener {finish() }
            showLight(toolbar.vStatus)
            recyclerView.layoutManager=LinearLayoutManager(this@BillListActivity)
            recyclerView.addItemDecoration(
                LeftLinearItemDecoration( 1,70,
                ContextCompat.getColor(this@BillListActivity, R.color.color1397))
            )
            adapter= BillListAdapter()
            recyclerView.adapter=adapter

        binding.smartRefreshLayout.setOnRefreshListener { initData() }
        smartRefreshLayout.setOnLoadMoreListener {
            // The counter is advanced before the request and stepped back in the failure branch if
            // that request fails.
            page++
            loadData()
        }
        }
        initData()
    }
    private fun initData(){
        page=1
        loadData()
    }
    private fun loadData(){
        request({
            val auth = UserHelper.getAuthUser()
                val list = getHttpApi().accountDetails(auth.userId!!, auth.token, page).apiData()
                // For example, after two load-mores the page is 3, so the result is appended
                // instead of replacing the list.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                    adapter.setList(list)
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                    adapter.addData(list)
                }

        },{
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                // For example, if page 3 fails it returns to 2, so the next load-more asks for
                // page 3 again.
                page--
            }
        })
    }

}
