/*
 * Shows a paged list of financing items, fetched through selFinance, in a refreshable
 * RecyclerView. newInstance can store a type id in the arguments, and initView reads it before
 * building the list and starting the first load. Refresh, search, retry and screen all go through
 * initData, which resets page to 1, while load-more increments page. loadData sends the current
 * sort, sortType, filter model, typeId and keyword on each request. Item clicks require login,
 * bump the item's re counter and open its detail screen.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.gongxiang.itemdecoration.LinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpLogin
import com.meldarel.jilian.activity.jumpRongziInfo
import com.meldarel.jilian.adapter.RongziAdapter
import com.meldarel.jilian.bean.RongziBean
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.databinding.FragmentYouAndMeBinding
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.UserHelper

class RongziFragment : BaseRefreshFragment() {
    companion object {
        fun newInstance(typeId: Int?) = RongziFragment().apply {
            arguments = Bundle().apply {
                // When typeId is null, no "type" key is written, so initView keeps typeId null
                // rather than reading 0.
                typeId?.let {
                    putInt("type", it)
                }
            }
        }
    }

    lateinit var binding: FragmentYouAndMeBinding
    lateinit var adapter: RongziAdapter

    var sort: Int? = null
    var sortType: Int? = null
    var model: ScreenModel? = null
    var typeId: Int? = null

    var enjoy = Enjoy.WORKING_LIFE
    var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentYouAndMeBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // newInstance never puts "msg", so unless a caller adds it, this falls back to
        // WORKING_LIFE.
        enjoy = arguments?.getSerializable("msg") as Enjoy? ?: Enjoy.WORKING_LIFE
        // The containsKey guard is needed because getInt returns 0 for a missing key, which would
        // send typeId 0 instead of null.
        typeId = arguments?.takeIf { it.containsKey("type") }?.getInt("type")
        initRecyclerView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before the request, and loadData's failure branch rolls it back.
        page++
        loadData()
    }

    override fun search(content: String) {
        keyword = content
        initData()
    }

    override fun retryData() {
        initData()
    }

    // index 0: overall sort, 1 and 2: toggle ascending/descending, 3: filter conditions
    override fun screen(index: Int, typeBean: ScreenModel) {
        when (index) {
            0 -> {
                if (typeBean.zongHeSelect == 0) {
                    sort = 7
                    sortType = 1
                } else {
                    sort = 1
                    sortType = 2
                }
            }

            1 -> {
                sort = 2
                // This toggles null→2, 1→2 and 2→1; sortType is shared with index 0 and 2, so
                // after index 0 with zongHeSelect 0 (sortType 1), this yields sort 2, sortType 2.
                sortType = if (sortType == null) {
                    2
                } else {
                    if (sortType == 1) 2 else 1
                }
            }

            2 -> {
                sort = 3
                sortType = if (sortType == null) {
                    2
                } else {
                    if (sortType == 1) 2 else 1
                }
            }

            3 -> {
                // Applying filters clears any earlier ordering, and a positive timeSelect such as
                // 3 gives sort 5, sortType 3; the stored model is reused by every later load.
                sort = null
                sortType = null
                if (typeBean.timeSelect > 0) {
                    sort = 5
                    sortType = typeBean.timeSelect
                }
                model = typeBean
            }
        }

        initData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                8,
                0,
                ContextCompat.getColor(context!!, R.color.colorF5)
            )
        )
        // The adapter depends on enjoy, so this must run after initView has read the arguments.
        adapter = RongziAdapter(enjoy)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!UserHelper.isLogin()) {
                jumpLogin(context!!)
                return@setOnItemClickListener
            }

            (adapter.data[position] as RongziBean).run {
                // Only the in-memory bean is incremented, and the row is redrawn before navigating
                // away.
                re++
                adapter.notifyItemChanged(position)
                jumpRongziInfo(context!!, financeId)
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
            val bean = UserHelper.getUser()
            val list = getHttpApi().selFinance(
                bean?.userId,
                bean?.token,
                page,
                sort,
                sortType,
                model?.form,
                model?.minSalary,
                model?.maxSalary,
                model?.amountUnit,
                model?.minRate,
                model?.maxRate,
                model?.minTerm,
                model?.maxTerm,
                model?.termUnit,
                model?.minEquityRatio,
                model?.maxEquityRatio,
                model?.rateUnit,
                model?.equityRatioUnit ?: "％",
                model?.minStrand,
                model?.maxStrand,
                model?.strandUnit,
                typeId,
                keyword
            ).apiData()
            // Page 1 replaces the whole list, while later pages append to it.
            if (page == 1) {
                finishRefresh()
                adapter.setList(list)
            } else {
                finishLoadMore()
                adapter.addData(list)
            }
        }, {
            // On failure the page increment is undone so the next load-more retries the same page,
            // and finishLoadMore(false) reports the failure.
            if (page == 1) finishRefresh() else {
                page--
                finishLoadMore(false)
            }
        })
    }
}
