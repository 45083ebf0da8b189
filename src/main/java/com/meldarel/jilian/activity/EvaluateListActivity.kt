/*
 * Shows a paged list of evaluations for one release in a pull-to-refresh list. jumpEvaluateList
 * starts the screen with the release id and modular value as extras, initView reads them and wires
 * refresh and load-more, and loadData fetches one page through selComment. Page 1 replaces the
 * list and sets the average star text, while later pages are appended.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.adapter.EvaluateAdapter
import com.meldarel.jilian.databinding.ActivityEvaluateListBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showDark

class EvaluateListActivity : BaseActivity() {
    lateinit var adapter: EvaluateAdapter
    var releaseId = 0
    var modular = 0
    /**
     * Page numbers start at 1; a refresh resets this to 1 and each load-more adds one before
     * loading, so after two load-mores it is 3.
     */
    var page = 1//页数
    val binding by lazy {
        ActivityEvaluateListBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDark(binding.toolbar.vStatus)
        binding.toolbar.setNavigationOnClickListener { finish() }
        releaseId = intent.getIntExtra("msg", 0)
        modular = intent.getIntExtra("msg1", 0)
        adapter = EvaluateAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { initData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { page++;loadData() }
        initData()
    }

    private fun initData() {
        page = 1
        loadData()
    }

    override fun retryData() {
        initData()
    }

    private fun loadData() {
        request({
            val authUser = UserHelper.getAuthUser()
            val baseResp =
                getHttpApi(this).selComment(
                    authUser.userId,
                    authUser.token,
                    releaseId,
                    releaseId,
                    page,
                    modular,
                    1
                )
            val data = baseResp.apiData()
            if (page == 1) {
                // The average comes from the first item only; if page 1 is empty, the text keeps
                // its previous value.
                data.firstOrNull()?.let { binding.tvPraise.setText(it.starAvg.toString()) }
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(data)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(data)
            }
        }, {
            if (page == 1) binding.smartRefreshLayout.finishRefresh()
            else {
                // Undoes the increment from the load-more listener, so the next load-more asks for
                // this same page again.
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}

/**
 * The extra keys must match the ones read in initView.
 */
fun jumpEvaluateList(context: Context, releaseId: Int, modular: Int) {
    context.startActivity(
        Intent(context, EvaluateListActivity::class.java)
            .putExtra("msg", releaseId)
            .putExtra("msg1", modular)
    )
}
