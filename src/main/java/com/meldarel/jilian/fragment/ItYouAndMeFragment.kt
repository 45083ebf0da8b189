/*
 * Shows a paged list from the selYouAndMe request, filtered by the "type" argument, the inherited
 * keyword and a sort chosen through screen(). initData resets to page 1 and reloads. onLoadMore
 * advances the page, and a failed load steps it back. Page 1 replaces the adapter's list, while
 * later pages append to it. A tap on an item needs a logged-in user: it bumps the item's count,
 * then asks the server whether the user has info, and opens one of two screens with the current
 * page and list.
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
import com.meldarel.jilian.activity.jumpPublishUserInfo
import com.meldarel.jilian.activity.jumpYouAndMeInfo
import com.meldarel.jilian.adapter.ItYouAndMeAdapter
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.bean.YouAndMeBean
import com.meldarel.jilian.databinding.FragmentYouAndMeBinding
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.UserHelper

class ItYouAndMeFragment : BaseRefreshFragment() {

    lateinit var binding: FragmentYouAndMeBinding
    lateinit var adapter: ItYouAndMeAdapter
    /**
     * Stays null when the argument has no "type" key, and is passed to the request unchanged.
     */
    var typeId: Int? = null

    /**
     * Starts at 1; loadData treats 1 as a replace and any higher page as an append.
     */
    var page = 1
    var sort: Int? = null
    var sortType: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentYouAndMeBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The takeIf check makes a missing key give null rather than getInt's default of 0.
        typeId = arguments?.takeIf { it.containsKey("type") }?.getInt("type")

        initRecyclerView()
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If this load fails, its failure callback decrements the page, so the next load-more asks
        // for the same page again.
        page++
        loadData()
    }

    override fun search(content: String) {
        keyword = content
        initData()
    }

    /**
     * The toggles for index 1 and 2 read the shared sortType. After index 0 with zongHeSelect 0
     * (sortType 1), tapping index 1 gives 2, and tapping it again gives 1. Any other index leaves
     * the sort unchanged but still reloads.
     */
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
                sortType = if (sortType == null) 2 else (if (sortType == 1) 2 else 1)
            }
            2 -> {
                sort = 3
                sortType = if (sortType == null) 2 else (if (sortType == 1) 2 else 1)
            }
            3 -> {
                sort = 5
                sortType = if (typeBean.timeSelect == 0) 1 else 2
            }
        }
        initData()
    }

    private fun initData() {
        // Resetting here makes loadData take its replace branch, not append.
        page = 1
        loadData()

        initNews()
    }

    override fun retryData() {
        initData()
    }

    private fun loadData() {
        request({
            val user = UserHelper.getUser()
            val list = getHttpApi().selYouAndMe(
                user?.userId,
                user?.token,
                page,
                sort,
                sortType,
                typeId,
                keyword
            ).apiData()

            if (page == 1) {
                finishRefresh()
                adapter.setList(list)
            } else {
                finishLoadMore()
                adapter.addData(list)
            }
        }, {
            if (page == 1)
                finishRefresh()
            else {
                // Undoes the increment from onLoadMore.
                page--
                finishLoadMore()
            }
        })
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

        adapter = ItYouAndMeAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            if (!UserHelper.isLogin()) {
                jumpLogin(context!!)
            } else {
                val bean = adapter.data[position]

                //点击次数+1
                bean.re += 1
                adapter.notifyItemChanged(position)

                checkExistUserInfo(position)
            }
        }
    }

    private fun checkExistUserInfo(position: Int) {
        val bean = adapter.data[position]
        // A new list holding the same items, handed to the next screen along with the position.
        val beans = arrayListOf<YouAndMeBean>()
        (0 until adapter.data.size).forEach {
            beans.add(adapter.data[it])
        }

        request({
            val user = UserHelper.getAuthUser()
            val result = getHttpApi().selYouAndMeUser(user.userId, user.token)
            // Status 1 opens the info screen; any other status opens the publish screen with this
            // item's ymId.
            if (result.statusCode == 1) {
                jumpYouAndMeInfo(context!!, page, beans, position)
            } else {
                jumpPublishUserInfo(context!!, Enjoy.IT_YOU_ADN_ME, bean.ymId, page, beans, position)
            }
        }, {

        })
    }

    private fun initNews() {
    }

    companion object {
        fun newInstance(typeId: Int?): ItYouAndMeFragment {
            val fragment = ItYouAndMeFragment()
            val bundle = Bundle()
            // A null typeId adds no key, so initView reads typeId back as null.
            typeId?.let {
                bundle.putInt("type", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
