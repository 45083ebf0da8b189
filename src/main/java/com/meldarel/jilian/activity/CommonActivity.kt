/*
 * Shows a paged comment list, either comments the user wrote or ones left for them, picked by the
 * "msg" extra. Pull-to-refresh, retry and the first load all go through initData, which resets
 * page to 1, while load-more increments page before calling loadData. loadData fetches with the
 * signed-in user's id and token, then replaces the list on page 1 or appends to it otherwise.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.gongxiang.itemdecoration.LeftLinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.CommonAdapter
import com.meldarel.jilian.bean.CommentBean
import com.meldarel.jilian.databinding.ActivityCommonBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight

class CommonActivity : BaseActivity() {

    var type = 0
    var page = 1

    val binding by inflate<ActivityCommonBinding>()
    lateinit var adapter: CommonAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        // A value of 0 picks comments the user made, and any other value picks those left for
        // them; the title follows the same split.
        type = intent.getIntExtra("msg", 0)
        if (type == 0) {
            binding.toolbar.setTitle("我评论过谁")
        } else {
            binding.toolbar.setTitle("谁评论过我")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LeftLinearItemDecoration(1, 56))
        adapter = CommonAdapter()
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page += 1
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CommentBean
            when (view.id) {
                R.id.iv_avatar, R.id.tv_name -> {
                    // Tapping the avatar or name opens that commenter's user info; other child
                    // views do nothing here.
                    jumpUserInfo(this, bean.userId)
                }
            }
        }
        initData()
    }

    override fun retryData() {
        initData()
    }

    private fun initData() {
        page = 1
        loadData()
    }


    private fun loadData() = request({
        val userInfo = UserHelper.getAuthUser()
        // The request type is one more than the screen type, so type 0 asks for 1 and type 1 asks
        // for 2.
        val data = getHttpApi().selMyComment(
            userInfo.userId, userInfo.token, type + 1, page
        ).apiData()
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh()
            adapter.setList(data)
        } else {
            binding.smartRefreshLayout.finishLoadMore()
            adapter.addData(data)
        }
    }, { _ ->
        if (page == 1) binding.smartRefreshLayout.finishRefresh()
        else {
            // Undoes the load-more increment, so a failed page 3 leaves page at 2 and the next
            // load-more asks for 3 again.
            page -= 1
            binding.smartRefreshLayout.finishLoadMore()
        }
    })

}
