/*
 * Shows a paged list of view records in one of two modes chosen by the "msg" extra. initView reads
 * the mode, sets the title and wires refresh and load-more. It then calls initData, which resets
 * page to 1 before calling loadData. loadData fetches the current page: page 1 replaces the list
 * and later pages append to it. The load-more listener raises the shared page before loading, and
 * a failed load lowers it again.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.gongxiang.itemdecoration.LeftLinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.SeeAdapter
import com.meldarel.jilian.bean.SeeBean
import com.meldarel.jilian.databinding.ActivitySeeBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight

/**
 * msg == 0,是我看过谁
 * msg == 1.是谁看过我
 */
class SeeActivity : BaseActivity() {

    /**
     * Inflated and set as the content view on first access, which is the toolbar call at the start
     * of initView.
     */
    val binding by lazy { ActivitySeeBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    lateinit var adapter: SeeAdapter
    var type = 0
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)
        if (intent.hasExtra("msg"))
            type = intent.getIntExtra("msg", 0)
        if (type == 0) {
            binding.toolbar.setTitle("我看过谁")
        } else {
            binding.toolbar.setTitle("谁看过我")
        }
        binding.smartRefreshLayout.setOnRefreshListener { initData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { page++;loadData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LeftLinearItemDecoration(1, 56))
        adapter = SeeAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeeBean
            when (view.id) {
                R.id.iv_avatar, R.id.tv_name -> jumpUserInfo(this, item.userId)
            }
        }
        initData()
    }

    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val authUser = UserHelper.getAuthUser()
            val data =
                httpApi.selReleaseSee(authUser.userId, authUser.token, page, type+1).apiData()
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(data)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(data)
            }
        }, {
            if (page == 1) binding.smartRefreshLayout.finishRefresh() else {
                // Undoes the increment from load-more, so if page 3 fails, the next pull asks for
                // page 3 again.
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }

}
