/*
 * Shows a paged, pull-to-refresh list of news items, optionally filtered by a type taken from the
 * launch intent. Pull-to-refresh goes through initData, which resets paging. Load-more bumps page
 * first. Both end in loadData, which replaces the adapter's list for page 1 and appends for later
 * pages. The page field is the shared state between these paths, and a failed load-more restores
 * it.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.adapter.NewsListAdapter
import com.meldarel.jilian.bean.NewsBean
import com.meldarel.jilian.databinding.ActivityNewsListBinding
import com.zendavia.base.ex.showLight

class NewsListActivity : BaseActivity() {
    var type: Int? = null
    lateinit var adapter: NewsListAdapter
    /**
     * Current page, starting at 1. loadData reads it both to build the request and to decide
     * between replace and append.
     */
    var page = 1

    val binding by lazy {
        ActivityNewsListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)
        // A missing extra or a 0 value becomes null, so 0 works as the no-filter value passed to
        // showNews.
        type = intent.getIntExtra("msg", 0)
        if (type == 0) {
            type = null
        }
        adapter = NewsListAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.smartRefreshLayout.setOnRefreshListener { initData() }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        initData()

        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as NewsBean
            jumpNews(this, bean)
        }
    }

    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val bean = httpApi.showNews(type, page).apiData()
            // Page 1 means a fresh load, so the list is replaced. Any higher page is appended to
            // what is already shown.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(bean)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(bean)
            }
        }, {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                // Undo the increment so the next load-more asks for the same page again. For
                // example, a failed page 3 leaves page at 2.
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}

fun jumpNewsList(context: Context, type: Int? = null) = context.startActivity(
    Intent(
        context,
        NewsListActivity::class.java
    ).putExtra("msg", type)
)
