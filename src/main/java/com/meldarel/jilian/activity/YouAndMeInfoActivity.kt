/*
 * Shows a swipeable pager of YouAndMeInfoFragment pages, one per ymId, built from the intent's
 * list and single id, then extended page by page from selYouAndMe as the user loads more. The page
 * counter is shared by the load-more listener, loadData's success path and its failure path, and
 * both paths roll it back when nothing arrives. initViewPager must run before any loadData call,
 * because loadData appends new fragments to fragmentadapter, which initViewPager creates.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.MyFragmentPagerAdapter2
import com.meldarel.jilian.bean.YouAndMeBean
import com.meldarel.jilian.databinding.ActivityYouAndMeInfoBinding
import com.meldarel.jilian.fragment.YouAndMeInfoFragment
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.showToast

class YouAndMeInfoActivity : BaseActivity(), View.OnClickListener {
    // Inflated on first access and installed as the content view
    val binding: ActivityYouAndMeInfoBinding by lazy {
        ActivityYouAndMeInfoBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    var page = 1
    /**
     * A value of -1 means no starting item; initViewPager only moves the pager when this is 0 or
     * greater.
     */
    var position = -1
    var newList: ArrayList<YouAndMeBean>? = null
    var ymId: Int = 0

    lateinit var fragmentadapter: MyFragmentPagerAdapter2

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showLight(binding.toolbar.vStatus)
        // page defaults to 1 when the extra is absent; together with an empty list, that triggers
        // the first fetch below.
        page = intent.getIntExtra("msg", 1)
        newList = intent.getSerializableExtra("msg1") as ArrayList<YouAndMeBean>?
        ymId = intent.getIntExtra("msg2", 0)
        position = intent.getIntExtra("position", -1)

        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // Alpha 0 makes the background colour just set fully transparent.
        binding.toolbar.background.alpha = 0

        binding.smartRefreshLayout.setEnableOverScrollBounce(false)
        binding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The counter is raised before the request, and loadData lowers it again on an empty
            // or failed result, so a retry asks for the same page.
            page++
            binding.viewpager.setSmartRefresh(true)
            loadData()
        }
        binding.smartRefreshLayout.setEnableRefresh(false)

        initViewPager()
        // The fetch runs only when the caller passed neither a later page nor any list; for
        // example, page 2 with an empty list shows just the ymId page, if there is one.
        if (page == 1 && newList.isNullOrEmpty()) {
            initData()
        }
    }

    private fun initViewPager() {
        var list = ArrayList<Fragment>()
        if (newList != null) {
            for (bean in newList!!) {
                list.add(YouAndMeInfoFragment.newInstance(bean.ymId))
            }
        }
        // The single id goes after the list, so a 3-item list with ymId 7 gives 4 pages, with the
        // id page last.
        if (ymId > 0) {
            list.add(YouAndMeInfoFragment.newInstance(ymId))
        }
        fragmentadapter = MyFragmentPagerAdapter2(list, supportFragmentManager)
        binding.viewpager.adapter = fragmentadapter
        if (position >= 0) binding.viewpager.setCurrentItem(position, false)
    }

    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val beanUser = UserHelper.getAuthUser()
            val result = getHttpApi().selYouAndMe(beanUser.userId, beanUser.token, page).apiData()
            // When the result is empty, the counter steps back: if page 3 returns nothing, page
            // drops to 2 and the next load asks for 3 again, and the loop below adds no fragments.
            if (result.isNullOrEmpty()) {
                page--
                showToast(R.string.no_more_user)
            }
            var list = ArrayList<Fragment>()
            for (bean in result) {
                list.add(YouAndMeInfoFragment.newInstance(bean.ymId))
            }

            // Both the footer and the viewpager's smart-refresh flag are reset on success and on
            // failure, so the loading state is always cleared.
            binding.smartRefreshLayout.finishLoadMore()
            binding.viewpager.setSmartRefresh(false)

            fragmentadapter.addFragments(list)
        }, {
            page--
            binding.smartRefreshLayout.finishLoadMore()
            binding.viewpager.setSmartRefresh(false)
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_guanzhu -> {
                val fragment =
                    fragmentadapter.fragments.get(binding.viewpager.currentItem) as? YouAndMeInfoFragment
                fragment?.bean
            }
        }
    }

    /**
     * A type of 0 moves back one page; any other value moves forward, or on the last page starts
     * load-more, whose loadData appends the next fragments.
     */
    fun leftOrRight(type: Int) {
        if (type == 0) {
            if (binding.viewpager.currentItem == 0) {
                showToast(R.string.no_more_user)
            } else {
                binding.viewpager.setCurrentItem(binding.viewpager.currentItem - 1, true)
            }
        } else {
            if (fragmentadapter.fragments.size - 1 == binding.viewpager.currentItem) {
                binding.smartRefreshLayout.autoLoadMore()
            } else {
                binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1, true)
            }
        }
    }
}
