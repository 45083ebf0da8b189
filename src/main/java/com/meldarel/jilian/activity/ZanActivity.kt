/*
 * Shows a paged list of GoodsFollowBean records, fetched through selFollow for the user from
 * UserHelper. The "msg" extra sets both the toolbar title and the list kind requested. The shared
 * page field drives everything: pull-to-refresh resets it to 1, and load-more bumps it before
 * fetching. After each request, page decides whether results replace the list or are appended.
 */
package com.meldarel.jilian.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.gongxiang.itemdecoration.LeftLinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.ZanAdapter
import com.meldarel.jilian.bean.GoodsFollowBean
import com.meldarel.jilian.databinding.ActivityZanBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight

class ZanActivity : BaseActivity() {
    val binding by lazy { ActivityZanBinding.inflate(layoutInflater).apply { setContentView(root) } }
    lateinit var adapter: ZanAdapter
    var type: Int = 0
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)
        // A missing extra falls back to 0, which shows my_flow_who; any other value shows
        // who_flow_min.
        type = intent.getIntExtra("msg", 0)
        if (type == 0) {
            binding.toolbar.setTitle(R.string.my_flow_who)
        } else {
            binding.toolbar.setTitle(R.string.who_flow_min)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LeftLinearItemDecoration(1, 56))
        adapter = ZanAdapter()
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                initData()
            }
            setOnLoadMoreListener {
                // Incremented before the request so loadData fetches the next page; the failure
                // branch of loadData steps it back.
                page++
                loadData()
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as GoodsFollowBean
            when (view.id) {
                R.id.iv_avatar, R.id.tv_name -> {
                    jumpUserInfo(this, data.userId)
                }
            }
        }
        initData()
    }

    override fun retryData() {
        initData()
    }

    private fun initData() {
        // Resetting to 1 makes loadData end the refresh and replace the list instead of appending.
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val authUser = UserHelper.getAuthUser()
            // The server kind is type + 1, so type 0 requests kind 1 and type 1 requests kind 2.
            val selFollow = getHttpApi().selFollow(authUser.userId, authUser.token, type + 1, page)
            val data = selFollow.apiData() as List<GoodsFollowBean>
            // Page 1 means a refresh: stop the refresh animation and replace all rows. Later pages
            // stop load-more and append.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(data)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(data)
            }
        }, {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                // Undo the load-more increment so the next attempt retries the same page; a
                // failing page 3 leaves page at 2.
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
