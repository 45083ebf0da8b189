/*
 * Runs a paged keyword search over released posts and opens a detail screen chosen by each
 * result's modular value. The keyboard search key and the search button both end in searchData,
 * which resets to page 1. Load-more increments page and appends results. The keyword and page
 * fields are shared by the click handlers and loadData, and the failure callback rolls page back
 * so the next load-more asks for the same page again.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.gongxiang.itemdecoration.LinearItemDecoration
import com.meldarel.jilian.adapter.SearchAdapter
import com.meldarel.jilian.bean.ReleaseBean
import com.meldarel.jilian.databinding.ActivitySearchBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight

class SearchActivity : BaseActivity() {
    /**
     * Set from the search box on each search tap; later pages reuse it.
     */
    var keyword: String = ""
    var page: Int = 1
    val binding by lazy {
        ActivitySearchBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    lateinit var adapter: SearchAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.ibBack.setOnClickListener {
            finish()
        }
        showLight(binding.vStatus)
        adapter = SearchAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(5))
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setEnableRefresh(false)
        // Load-more stays off until a first page comes back non-empty.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }

        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Delegating to the button makes both routes share the empty-keyword check and the
                // page reset.
                binding.tvSearch.performClick()

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.tvSearch.setOnClickListener {
            keyword = binding.etSearch.text.toString()
            // An empty box starts no request and leaves the current list as it is.
            if (keyword.isEmpty()) {

                return@setOnClickListener
            }
            binding.etSearch.hideSoftInput()
            searchData()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!UserHelper.isLogin()) {
                jumpLogin(this)
                return@setOnItemClickListener
            }
            val data = (adapter.data[position] as ReleaseBean)
            // A modular value not listed here does nothing on tap.
            when (data.modular) {
                1, 2, 3, 4, 5, 9, 10 -> {
                    jumpZuxiangInfo(this, data.modular, data.releaseId)
                }
                6 -> {
                    jumpYouAndMeInfo(this, 1, null, -1, data.releaseId)
                }
                7 -> {
                    jumpWorkingLifeInfo(this, data.releaseId)
                }
                8 -> {
                    jumpRongziInfo(this, data.releaseId)
                }
            }
        }
    }

    /**
     * 搜索
     */
    private fun searchData() {
        // Page 1 makes loadData replace the list instead of appending to it.
        page = 1

        loadData()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        request(
            {
                val user = UserHelper.getAuthUser()

                val data = getHttpApi().selRelease(
                    user.userId,
                    user.token,
                    null,
                    page,
                    keyword
                ).apiData()

                if (page == 1) {
                    // A null or empty first page turns load-more off, so a search with no hits
                    // shows no load-more footer.
                    binding.smartRefreshLayout.setEnableLoadMore(!(data == null || data.isEmpty()))
                    adapter.setList(data)
                } else {
                    // An empty later page still leaves load-more enabled.
                    binding.smartRefreshLayout.finishLoadMore()
                    adapter.addData(data)
                }
            }, {
                // A failed first page disables load-more and keeps the previous list on screen.
                if (page == 1){
                    binding.smartRefreshLayout.setEnableLoadMore(false)

                }else{
                    // Undoes the increment so a retried load-more requests the same page.
                    page--
                    binding.smartRefreshLayout.finishLoadMore()
                }

            })
    }
}
