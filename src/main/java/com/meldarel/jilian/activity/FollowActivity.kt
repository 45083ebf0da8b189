/*
 * Shows the followed items of the user from UserHelper.getAuthUser as a paged list with
 * pull-to-refresh and load-more, and lets a row be unfollowed. Refresh and load-more both go
 * through loadData, which reads the shared page field to choose between replacing and appending.
 * Tapping a row's delete view calls the follow endpoint and drops the row when statusCode is 1.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.GoodsFollowAdapter
import com.meldarel.jilian.databinding.ActivityFollowBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showDark
import com.zendavia.base.utils.showToast

class FollowActivity : BaseActivity() {

    val binding: ActivityFollowBinding by inflate()
    lateinit var adapter: GoodsFollowAdapter
    /**
     * Current 1-based page; it must be set before each loadData call, since it decides between
     * replace and append.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showDark(binding.toolbar.vStatus)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = GoodsFollowAdapter()
        binding.recyclerView.adapter = adapter

        initData()
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Bumped before loading; loadData's second block decrements it, so if page 3 fails the
            // field returns to 2 and the next load-more asks for 3 again.
            page++
            loadData()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ll_delete){
                cancelFollow(view, position)
            }
        }
    }

    private fun cancelFollow(view: View, position: Int) {
        // Disabled so repeat taps can't send twice while the request runs; both request blocks
        // re-enable it.
        view.isEnabled = false
        val bean = adapter.data[position]
        request({
            val user = UserHelper.getAuthUser()
            val result = getHttpApi().follow(user.userId, user.token, bean.releaseId, bean.modular)
            showToast(result.msg)
            view.isEnabled = true
            if (result.statusCode == 1){
                adapter.removeAt(position)
            }
        }, {
            view.isEnabled = true
        })
    }

    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val user = UserHelper.getAuthUser()
            val result = getHttpApi().selFollow(user.userId, user.token, page)
            val list = result.apiData()
            // Page 1 means a refresh, so the list is replaced; any later page is appended.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(list)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(list)
            }
        }, {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
