/*
 * Shows another user's profile and a paged list of that user's posts, both fetched for the id
 * passed in the "msg" intent extra. initView sets up the list and refresh controls, then starts
 * two separate requests. loadTargetUser fills the header and keeps the user for the reward button.
 * initData resets paging and then calls loadData. loadData picks refresh or append by page, and
 * its failure branch rolls the page back so the next load-more asks for the same page again.
 * retryData repeats both requests.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.gongxiang.itemdecoration.LinearItemDecoration
import com.meldarel.jilian.adapter.ReleaseAdapter
import com.meldarel.jilian.bean.ReleaseBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivityUserInfoBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight

class UserInfoActivity : BaseActivity() {

    val binding by inflate<ActivityUserInfoBinding>()
    /**
     * Id of the profile being shown, read from the "msg" extra; it is 0 when the extra is absent.
     */
    var targetId = 0
    /**
     * Stays null until loadTargetUser succeeds, so the reward button does nothing before then.
     */
    var targetUser: UserBean? = null

    lateinit var adapter: ReleaseAdapter
    /**
     * Page for the next selRelease call; page 1 means finish the refresh and replace the whole
     * list.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showLight(this, binding.toolbar.vStatus)

        targetId = intent.getIntExtra("msg", 0)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(1, 20))
        adapter = ReleaseAdapter()
        binding.recyclerView.adapter = adapter

        // Both badges start hidden because setUser only ever makes them visible and never hides
        // them again.
        binding.ivBaiyin.visibility = View.GONE
        binding.ivYouqian.visibility = View.GONE

        loadTargetUser()

        initData()

        binding.smartRefreshLayout.run {
            this.setOnRefreshListener {
                initData()
            }
            this.setOnLoadMoreListener {
                // Advance first so loadData requests the next page, for example 1 to 2; a failed
                // request takes it back to 1.
                page++
                loadData()
            }
        }

        binding.btDashang.setOnClickListener {
            targetUser?.let {
                jumpReward(this, it)
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as ReleaseBean
            // Login is checked on tap, so guests can scroll the list but are sent to login before
            // they open a post.
            if (!UserHelper.isLogin()) {
                jumpLogin(this)
                return@setOnItemClickListener
            }
            // modular picks the detail screen to open; values not listed here make the tap do
            // nothing.
            when (bean.modular) {
                1, 2, 3, 4, 5, 9, 10 -> jumpZuxiangInfo(this, bean.modular, bean.releaseId)
                6 -> jumpYouAndMeInfo(this, 1, null, -1, bean.releaseId)
                7 -> jumpWorkingLifeInfo(this, bean.releaseId)
                8 -> jumpRongziInfo(this, bean.releaseId)
            }
        }

    }

    private fun loadTargetUser() {
        request({
            val authUser = UserHelper.getAuthUser()
            val apiData = getHttpApi().find(authUser.userId, authUser.token, targetId).apiData()
            targetUser = apiData
            setUser(apiData)
        })
    }

    override fun retryData() {
        loadTargetUser()
        initData()
    }

    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val authUser = UserHelper.getAuthUser()
            val apiData = getHttpApi().selRelease(authUser.userId, authUser.token, targetId, page)
                .apiData()

            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(apiData)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(apiData)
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

    private fun setUser(user: UserBean) {
        Glide.with(this).load(user.headImage).into(binding.ivAvatar)
        binding.tvName.text = user.nickName
        binding.tvId.text = "ID:${user.userId}"
        binding.tvHaopin.text = "${user.getPraise}次"
        binding.tvChapin.text = "${user.getNegativeComment}次"
        binding.tvDeal.text = "${user.deal}次"
        // Without vip, both the max and the selected star count fall back to 1, so one filled star
        // shows.
        binding.starLayout.setMaxStar(user.vip?.level ?: 1)
        binding.starLayout.setSelectStar(user.vip?.level ?: 1)
        user.vip?.let {
            if (it.category == 1) {
                binding.ivBaiyin.visibility = View.VISIBLE
            }
            if (it.money == 1) {
                binding.ivYouqian.visibility = View.VISIBLE
            }
        }
    }
}
