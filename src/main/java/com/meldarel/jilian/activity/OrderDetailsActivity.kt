/*
 * Shows a paged list of orders from recommendOrder, with pull-to-refresh and load-more driving one
 * shared page counter. initView wires the toolbar, RecyclerView and refresh layout, then starts
 * the first load. Refresh resets the counter to 1, while load-more raises it before fetching.
 * loadData replaces the list on page 1 and appends on later pages. When a load does not succeed,
 * it rolls the counter back so the same page is asked for again.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.adapter.OrderDetailsAdapter
import com.meldarel.jilian.databinding.ActivityOrderDetailsBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight

class OrderDetailsActivity : BaseActivity() {
    var page = 1
    /**
     * The first access inflates the layout and sets it as the content view, so the first use in
     * initView is what puts the screen up.
     */
    val binding by lazy {
        ActivityOrderDetailsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    lateinit var adapter: OrderDetailsAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showLight(binding.toolbar.vStatus)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = OrderDetailsAdapter()
        binding.recyclerView.adapter = adapter

        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                initData()
            }
            setOnLoadMoreListener {
                // Raised before loading; loadData undoes this when the load fails, so a failed
                // page 3 leaves page at 2 and the next load-more asks for 3 again.
                page += 1
                loadData()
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
            val result = getHttpApi().recommendOrder(authUser.userId, authUser.token, page)
            // A statusCode of 1 is the only case treated as success; any other value only stops
            // the spinner.
            if (result.statusCode == 1) {
                val data = result.data
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                    adapter.setList(data)
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                    adapter.addData(data)
                }
            } else {
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    page -= 1
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }, {
            // The second block handed to request repeats the non-success rollback.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                page -= 1
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
