/*
 * Base class for list screens that refresh and load more. A subclass passes its SmartRefreshLayout
 * to setRefreshLayout, which registers this fragment as the listener. The subclass then overrides
 * the empty hooks and calls finishRefresh or finishLoadMore when its work ends.
 */
package com.meldarel.jilian.fragment

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.jilian.bean.ScreenModel

abstract class BaseRefreshFragment() : BaseFragment(),
    OnRefreshLoadMoreListener {

    var keyword: String? = null
    /**
     * This is null until setRefreshLayout runs. Before that, both finish calls do nothing.
     */
    var smartRefreshLayout: SmartRefreshLayout? = null
    fun setRefreshLayout(refreshLayout: SmartRefreshLayout) {
        smartRefreshLayout = refreshLayout
        smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    fun finishRefresh() {
        smartRefreshLayout?.finishRefresh()
    }

    fun finishLoadMore(isSuccess: Boolean = true) {
        smartRefreshLayout?.finishLoadMore(isSuccess)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    open fun search(keyword: String) {

    }

    open fun screen(index: Int, type: ScreenModel) {

    }
}
