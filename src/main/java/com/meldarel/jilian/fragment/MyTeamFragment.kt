/*
 * Shows a paged list fetched from httpApi.recommendTeam inside a pull-to-refresh layout, filtered
 * by a type passed in through the fragment arguments. Refreshing resets the page counter to 1 and
 * replaces the list, while load-more advances the counter and appends. A failed or rejected
 * load-more moves the counter back so the next attempt asks for the same page. When the list has
 * nothing to show, the empty view offers a button that opens the share poster.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.gongxiang.itemdecoration.LeftLinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpSharePoster
import com.meldarel.jilian.adapter.MyTeamAdapter
import com.meldarel.jilian.databinding.FragmentMyTeamBinding
import com.meldarel.jilian.databinding.ItemEmptyMyTeamBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.BaseFragment.FragmentBindingDelegate

class MyTeamFragment : BaseFragment(R.layout.fragment_my_team) {
    val binding: FragmentMyTeamBinding by FragmentBindingDelegate(FragmentMyTeamBinding::class.java)


    /**
     * One-based page number sent with each request.
     */
    var page = 1
    /**
     * Read from the "msg" argument and sent as the last argument of recommendTeam.
     */
    var type = 0
    lateinit var adapter: MyTeamAdapter
    lateinit var emptyBinding: ItemEmptyMyTeamBinding

    companion object {
        fun newInstance(type: Int): MyTeamFragment {
            val fragment = MyTeamFragment()
            val bundle = Bundle()
            // The "msg" key must match the one initView reads back.
            bundle.putInt("msg", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when arguments is null; getInt also gives 0 when the key is absent.
        type = arguments?.getInt("msg") ?: 0
        emptyBinding = ItemEmptyMyTeamBinding.inflate(layoutInflater)
        adapter = MyTeamAdapter()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyTeamFragment.context)
            addItemDecoration(LeftLinearItemDecoration(1, 56))
            adapter = this@MyTeamFragment.adapter
            this@MyTeamFragment.adapter.setEmptyView(emptyBinding.root)
        }

        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                initData()
            }
            setOnLoadMoreListener {
                // Advanced before the request, so after the first page the request asks for page
                // 2.
                page++
                loadData()
            }
        }

        emptyBinding.btnCommit.setOnClickListener {
            jumpSharePoster(context!!)
        }

        initData()
    }

    /**
     * Resetting to 1 makes loadData replace the list and stop the refresh indicator.
     */
    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val bean = UserHelper.getAuthUser()
            val httpBean = httpApi.recommendTeam(bean.userId, bean.token, page, type)
            if (httpBean.statusCode == 1) {
                val list = httpBean.data
                // Page 1 means this is a refresh, so the list is replaced; later pages are
                // appended.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                    adapter.setList(list)
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                    adapter.addData(list)
                }
            } else {
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    // Rolls back so a retry asks for the same page: a failed page 3 leaves page at
                    // 2, and the next load-more asks for 3 again.
                    page--
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }, {
            // 请求出错
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                // Same rollback as for a rejected status code.
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }

}
