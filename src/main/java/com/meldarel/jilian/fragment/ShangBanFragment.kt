/*
 * Shows a paged, filterable list of recruit entries fetched with selRecruit, and on tap uses
 * selRecruitUser to choose between opening the entry and publishing a resume. initView reads the
 * arguments, then initRecyclerView builds the adapter and starts the first load. Search, screen,
 * refresh and retry all go through initData, which resets page to 1, while load-more advances page
 * before calling loadData. The filter and sort fields are shared state that loadData sends on
 * every request, and page decides whether results replace or extend the list.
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
import com.meldarel.jilian.activity.jumpPublishResume
import com.meldarel.jilian.activity.jumpWorkingLifeInfo
import com.meldarel.jilian.adapter.ShanBanAdapter
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.bean.ShangBanBean
import com.meldarel.jilian.databinding.FragmentYouAndMeBinding
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.UserHelper

class ShangBanFragment : BaseRefreshFragment() {

    lateinit var binding: FragmentYouAndMeBinding

    /**
     * One-based page number; 1 makes loadData replace the list, anything higher appends.
     */
    var page = 1
    lateinit var adapter: ShanBanAdapter
    var enjoy: Enjoy = Enjoy.WORKING_LIFE
    var typeId: Int? = null

    companion object {

        /**
         * A null typeId stores no "type" key, and newInstance never stores "msg", so such an
         * instance keeps the WORKING_LIFE default.
         */
        fun newInstance(typeId: Int?): ShangBanFragment {
            val bundle = Bundle()
            typeId?.let {
                bundle.putInt("type", it)
            }
            val fragment = ShangBanFragment()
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
        enjoy = arguments?.getSerializable("msg") as? Enjoy ?: Enjoy.WORKING_LIFE
        // containsKey is needed because getInt returns 0 for a missing key, which would send
        // type=0 instead of null.
        typeId = arguments?.takeIf { it.containsKey("type") }?.getInt("type")
        initRecyclerView()
    }

    /**
     * Stores the inherited keyword and reloads from page 1 with all current filters kept.
     */
    override fun search(content: String) {
        keyword = content
        initData()
    }

    var form: Int? = null

    var sex: Int? = null

    var jobTitle: String? = null

    var education: String? = null

    var minSalary: String? = null

    var maxSalary: String? = null

    var sort: Int? = null; // 1 综合 , 2 时间 , 3 发布人

    var sortType: Int? = null; // 1 正序 , 2 倒叙

    /**
     * index picks the sort or filter control; every branch ends in a reload from page 1.
     */
    override fun screen(index: Int, typeBean: ScreenModel) {
        when (index) {
            0 -> {
                // A zongHeSelect of 0 gives sort 7 ascending; any other value gives sort 1
                // descending.
                if (typeBean.zongHeSelect == 0) { // 综合 , 活跃度
                    sort = 7
                    sortType = 1
                } else {
                    sort = 1 // 综合
                    sortType = 2
                }
            }
            1 -> { // 时间
                sort = 2
                // Toggles direction, starting at 2 when unset. sortType is shared between
                // branches, so after a time tap leaves it at 2, a publisher tap flips it to 1.
                sortType = if (sortType == null) {
                    2
                } else {
                    if (sortType == 1){
                        2
                    } else {
                        1
                    }
                }

            }
            2 -> { // 发布人
                sort = 3
                sortType = if (sortType == null) {
                    2
                } else {
                    if (sortType == 1){
                        2
                    } else {
                        1
                    }
                }
            }
            3 -> { // 综合筛选
                // Sort 5 takes its direction from timeSelect: 0 gives ascending (1), anything else
                // descending (2).
                sort = 5
                sortType = if (typeBean.timeSelect == 0) {
                    1
                } else {
                    2
                }

                sex = typeBean.sex
                form = typeBean.form
                jobTitle = typeBean.jobTitle

                // An empty education is sent as null; jobTitle and the salary bounds are copied
                // unchanged, empty or not.
                if (typeBean.education.isNullOrEmpty()) {
                    education = null
                } else {
                    education = typeBean.education
                }

                minSalary = typeBean.minSalary
                maxSalary = typeBean.maxSalary
            }
        }
        initData()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * page is advanced before the request; the error path in loadData steps it back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun retryData() {
        initData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(8, 0, ContextCompat.getColor(context!!, R.color.colorF5))
        )
        adapter = ShanBanAdapter(enjoy)
        binding.recyclerView.adapter = adapter
        // Guests are sent to login, and the tap is otherwise ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!UserHelper.isLogin()) {
                jumpLogin(context!!)
                return@setOnItemClickListener
            }
            val bean: ShangBanBean = adapter.data[position] as ShangBanBean
            // The re count is raised and redrawn locally before, and regardless of, the request
            // result.
            bean.re = bean.re + 1
            adapter.notifyItemChanged(position)

            // Disabling the item blocks repeat taps; both the success and error paths enable it
            // again.
            view.isEnabled = false
            request(
                block = {
                    val user = UserHelper.getAuthUser()
                    val baseBean = getHttpApi(this@ShangBanFragment)
                        .selRecruitUser(
                            userId = user.userId, token = user.token
                        )
                    view.isEnabled = true
                    if (baseBean.statusCode == 1) {
                        // A statusCode of 1 opens the entry; any other code goes to resume
                        // publishing for the same recruitId.
                        jumpWorkingLifeInfo(context!!, bean.recruitId)
                    } else { // 去添加简历
                        context!!.jumpPublishResume(bean.recruitId)
                    }
                },
                error = {
                    view.isEnabled = true
                }
            )


        }
        // The first load runs only after the adapter is assigned, because loadData writes into it.
        initData()
    }

    private fun initData() {
        page = 1
        loadData()
    }

    /**
     * Uses the nullable user, so guests still get the list, sent with null userId and token.
     */
    private fun loadData() {
        request(
            block = {
                val user = UserHelper.getUser()
                val baseBean = getHttpApi(this@ShangBanFragment)
                    .selRecruit(
                        userId = user?.userId,
                        token = user?.token,
                        page = page,
                        form = form,
                        sex = sex,
                        jobTitle = jobTitle,
                        minSalary = minSalary,
                        maxSalary = maxSalary,
                        education = education,
                        sort = sort,
                        sortType = sortType,
                        type = typeId,
                        keyword = keyword
                    )
                val apiData = baseBean.apiData()
                if (page == 1) {
                    // page is read after the response arrives, so the result replaces the list
                    // only for a first-page load.
                    finishRefresh()
                    adapter.setList(apiData)
                } else {
                    finishLoadMore()
                    adapter.addData(apiData)
                }
            },
            error = {
                if (page == 1){
                    finishRefresh()
                } else {
                    // Undoes the onLoadMore increment so the next load-more asks for the same page
                    // again; false reports the failure to the refresh layout.
                    page--
                    finishLoadMore(false)
                }
            }
        )
    }
}
