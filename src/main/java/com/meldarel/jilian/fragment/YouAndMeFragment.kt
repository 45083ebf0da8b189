/*
 * Shows a paged list of shared-life entries for one Enjoy module and lets the user sort, filter,
 * search and open them. Every load goes through loadData, which sends the current page, sort,
 * sortType, sortList, typeId and keyword to selShareLife. Refresh, search, retry and screen all
 * reset to page 1 through initData, while load-more asks for the next page. Tapping an item needs
 * a logged-in user; it then bumps the item's counter and opens its detail screen.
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
import com.meldarel.jilian.activity.jumpZuxiangInfo
import com.meldarel.jilian.adapter.YouAndMeAdapter
import com.meldarel.jilian.bean.EnjoyBean
import com.meldarel.jilian.bean.KeyValueBean
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.databinding.FragmentYouAndMeBinding
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.logd

class YouAndMeFragment : BaseRefreshFragment() {

    lateinit var binding: FragmentYouAndMeBinding
    /**
     * Falls back to YOU_AND_ME when the "msg" argument is missing; it picks the adapter's mode and
     * supplies the modular value for both requests and detail jumps.
     */
    var enjoy: Enjoy = Enjoy.YOU_AND_ME
    /**
     * Page numbers start at 1; load-more raises this before requesting and a failed load-more
     * lowers it again.
     */
    var page: Int = 1
    /**
     * sort, sortType and sortList stay null until screen sets them, and they persist across later
     * refreshes and load-more calls.
     */
    var sort: Int? = null
    var sortType: Int? = null
    var sortList: String? = null
    lateinit var adapter: YouAndMeAdapter
    /**
     * Null when no "type" argument was given, which is distinct from a typeId of 0.
     */
    var typeId: Int? = null

    companion object {

        /**
         * Puts "type" in the bundle only when typeId is non-null, so initView reads null back;
         * "msg" is never set here, so enjoy keeps its default.
         */
        fun newInstance(typeId: Int?): YouAndMeFragment {
            val fragment = YouAndMeFragment()
            val bundle = Bundle()
            typeId?.also {
                bundle.putInt("type", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYouAndMeBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        enjoy = arguments?.getSerializable("msg") as Enjoy? ?: Enjoy.YOU_AND_ME
        // The containsKey check is needed because getInt would return 0 for a missing key.
        typeId = arguments?.takeIf { it.containsKey("type") }?.getInt("type")
        initRecyclerView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadData()
    }

    override fun search(content: String) {
        keyword = content
        initData()
    }

    override fun retryData() {
        initData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(8, 0, ContextCompat.getColor(context!!, R.color.colorF5)))
        // The adapter takes enjoy when it is built, so initView must read the arguments before
        // this runs.
        adapter = YouAndMeAdapter(enjoy)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            if (!UserHelper.isLogin()) {
                jumpLogin(context!!)
                return@setOnItemClickListener
            }
            val enjoyBean = adapter1.data[position] as EnjoyBean
            // The counter goes up only in the local item, and the row is redrawn; no request is
            // sent here.
            enjoyBean.re++
            adapter.notifyItemChanged(position)
            // Every listed module opens the same detail screen with the item's lifeId; any other
            // Enjoy value does nothing on click.
            when (enjoy) {
                Enjoy.YOU_AND_ME -> {//你和我
                    jumpZuxiangInfo(context!!, enjoy.modular, enjoyBean.lifeId)
                }

                Enjoy.HELP -> {//求助
                    jumpZuxiangInfo(context!!, enjoy.modular, enjoyBean.lifeId)
                }

                Enjoy.ZHU_GE_DIAN_BO -> {
                    jumpZuxiangInfo(context!!, enjoy.modular, enjoyBean.lifeId)
                }

                Enjoy.THING -> {
                    jumpZuxiangInfo(context!!, enjoy.modular, enjoyBean.lifeId)
                }

                Enjoy.SKILL -> {
                    jumpZuxiangInfo(context!!, enjoy.modular, enjoyBean.lifeId)
                }

                Enjoy.ORIGIN -> {//原创
                    jumpZuxiangInfo(context!!, enjoy.modular, enjoyBean.lifeId)
                }

                Enjoy.INTEREST -> {
                    jumpZuxiangInfo(context!!, enjoy.modular, enjoyBean.lifeId)
                }

                else -> {

                }
            }
        }
        // The first load starts here, so it happens during initView.
        initData()
    }

    override fun screen(index: Int, typeBean: ScreenModel) {
        // Cleared on each call, so a filter JSON survives only when index 3 sets it again.
        sortList = null
        when (index) {
            0 -> {//综合
                // Index 0 with zongHeSelect 0 gives sort 7, sortType 2; any other value gives sort
                // 1, sortType 2.
                if (typeBean.zongHeSelect == 0) {
                    sort = 7
                    sortType = 2
                } else {
                    sort = 1
                    sortType = 2
                }
            }

            1 -> {
                when (enjoy) {
                    Enjoy.IT_YOU_ADN_ME,
                    Enjoy.WORKING_LIFE,
                    Enjoy.FINANCING,
                    Enjoy.ORIGIN,
                    Enjoy.INTEREST -> {
                        sort = 2
                        // sortType toggles between 1 and 2, starting at 2 when null. It is shared
                        // with index 2, so a sortType of 2 left by index 2 turns into 1 here.
                        if (sortType == null)
                            sortType = 2
                        else
                            sortType = if (sortType == 1) 2 else 1
                    }

                    else -> {
                        sort = 4
                        if (sortType == null)
                            sortType = 2
                        else
                            sortType = if (sortType == 1) 2 else 1
                    }
                }

            }

            2 -> {
                sort = 3
                if (sortType == null)
                    sortType = 2
                else
                    sortType = if (sortType == 1) 2 else 1
            }

            3 -> {//筛选
                // A timeSelect of 0 or less means no date filter.
                val dateType = if (typeBean.timeSelect > 0) typeBean.timeSelect else null
                val priceType = if (typeBean.priceSelect != 0) {
                    // priceSelect 1 maps to 2, and any other non-zero value maps to 1.
                    if (typeBean.priceSelect == 1) 2 else 1
                } else null
                if (enjoy == Enjoy.ORIGIN || enjoy == Enjoy.INTEREST) {
                    // For these two modules the date choice goes into sortType, which can be null,
                    // and no sortList is sent.
                    sort = 5
                    sortType = dateType
                } else {
                    // Builds key/value pairs, price under "6" and then date under "5"; sort and
                    // sortType keep their earlier values. With neither chosen, Gson turns the
                    // empty list into "[]".
                    val l = arrayListOf<KeyValueBean>()
                    priceType?.also {
                        val bean = KeyValueBean("6", it)
                        l.add(bean)
                    }
                    dateType?.also {
                        val bean = KeyValueBean("5", it)
                        l.add(bean)
                    }
                    val gsonString = GsonUtil.gsonString(l)
                    logd(TAG, "gsonString==$gsonString")
                    sortList = gsonString
                }
            }
        }
        initData()
    }

    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        // On page 1 the result replaces the list and ends the refresh; on later pages it is
        // appended and ends the load-more.
        request(block = {
            val user = UserHelper.getUser()
            val apiData = getHttpApi().selShareLife(
                user?.userId,
                user?.token,
                enjoy.modular,
                page,
                sort,
                sortType,
                sortList,
                typeId,
                keyword
            ).apiData()
            val list = apiData as List<EnjoyBean>
            if (page == 1) {
                finishRefresh()
                adapter.setList(list)
            } else {
                finishLoadMore()
                adapter.addData(list)
            }
        }, error = {
            if (page == 1) {
                // A failed refresh keeps the rows already shown.
                finishRefresh()
            } else {
                finishLoadMore(false)
                // Rolling back means the next load-more asks for the same page again.
                page -= 1
            }
        })
    }
}
