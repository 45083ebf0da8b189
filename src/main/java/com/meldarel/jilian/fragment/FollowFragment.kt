/*
 * Shows the signed-in user's followed items as a paged list, with pull-to-refresh, load-more, a
 * follow toggle on each row and a manage mode for batch deletion. Paging runs through initData,
 * which resets page to 1, and loadData, which replaces the list for page 1 and appends for any
 * later page. The manage mode is kept in adapter.isVDelete, and the select-all state is kept in
 * the tag of ivAllDelete. Every change to the data or to a selection ends in changeSelect, which
 * recomputes the select-all icon and whether the delete button is enabled. The binding must be
 * inflated in onCreateView before initView runs, and onResume reloads the first page each time the
 * fragment resumes.
 */
package com.meldarel.jilian.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpUserInfo
import com.meldarel.jilian.adapter.FollowAdapter
import com.meldarel.jilian.bean.GoodsFollowBean
import com.meldarel.jilian.bean.KeyValueBean
import com.meldarel.jilian.databinding.FragmentFollowBinding
import com.meldarel.jilian.event.FollowEvent
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.EventBus

class FollowFragment : BaseFragment() {
    lateinit var adapter: FollowAdapter
    /**
     * The page number starts at 1. Load-more increments it before loading, and a failed load-more
     * decrements it again: if page 3 fails, page goes back to 2, so the next load-more asks for 3
     * again.
     */
    var page = 1
    lateinit var binding: FragmentFollowBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFollowBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        showLight(binding.vStatus)

        //设置recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = FollowAdapter()
        binding.recyclerView.adapter = adapter

        //设置刷新监听
        binding.smartRefreshLayout.setOnRefreshListener { initData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { page++;loadData() }

        //设置 item子空间点击事件
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position]
            when (view.id) {
                R.id.iv_avatar, R.id.tv_name -> {
                    //跳转我用户主页
                    if (!adapter.isVDelete) {
                        jumpUserInfo(context!!, bean.userId)
                    }
                }

                R.id.tv_state -> {
                    //切换状态
                    changeState(view, bean, position)
                }

                R.id.iv_delete -> {
                    //更新选中状态
                    bean.isSelect = !bean.isSelect
                    adapter.notifyItemChanged(position)
                    // changeSelect runs after the toggle, so selecting the last unselected row
                    // also lights the select-all icon.
                    changeSelect()
                }
            }
        }

        binding.llBottom.visibility = if (adapter.isVDelete) View.VISIBLE else View.GONE

        binding.tvRight.setOnClickListener {
            adapter.isVDelete = !adapter.isVDelete
            adapter.notifyDataSetChanged()
            binding.tvRight.text = if (adapter.isVDelete) "完成" else "管理"
            // Refresh and load-more are turned off while managing, so a reload cannot replace the
            // list while rows are selected.
            binding.smartRefreshLayout.setEnableRefresh(!adapter.isVDelete)
            binding.smartRefreshLayout.setEnableLoadMore(!adapter.isVDelete)
            binding.llBottom.visibility = if (adapter.isVDelete) View.VISIBLE else View.GONE
        }

        binding.ivAllDelete.setOnClickListener {
            if (!adapter.isVDelete) return@setOnClickListener
            //修改全选按钮状态
            val isAll = binding.ivAllDelete.tag as Boolean? ?: false
            binding.ivAllDelete.setImageResource(if (isAll) R.mipmap.ic_unselecter else R.mipmap.ic_selecter)
            //修改每个条目的状态
            adapter.data.forEach { it.isSelect = !isAll }
            // changeSelect recomputes this tag from the rows straight after it is set, so on an
            // empty list it falls back to false.
            binding.ivAllDelete.tag = !isAll
            changeSelect()
            adapter.notifyDataSetChanged()
        }
        binding.ivAllDelete.setImageResource(R.mipmap.ic_unselecter)

        //删除收藏
        binding.tvDelete.setOnClickListener {
            val list = arrayListOf<KeyValueBean>()
            adapter.data.forEach {
                if (it.isSelect) {
                    // Each selected row becomes a pair of its modular value as text and its
                    // releaseId. The whole list is sent as a single JSON string.
                    list.add(KeyValueBean(it.modular.toString(), it.releaseId))
                }
            }
            // When nothing is selected, no dialog is shown and no request is made.
            if (list.isEmpty()) return@setOnClickListener
            showProgressDialog()
            val gsonString = GsonUtil.gsonString(list)
            request({
                val authUser = UserHelper.getAuthUser()
                val result = getHttpApi().delAllFollow(authUser.userId, authUser.token, gsonString)
                // The dialog is hidden and the server message is toasted before the status is
                // checked, so a failed delete still shows its message.
                hideProgressDialog()
                showToast(result.msg)
                if (result.statusCode == 1) {
                    //删除成功
                    val iterator = adapter.data.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().isSelect) {
                            iterator.remove()
                        }
                    }
                    adapter.notifyDataSetChanged()
                    changeSelect()
                    // The event is posted only after the server has accepted the deletion.
                    EventBus.getDefault().post(FollowEvent())
                }
            }, { hideProgressDialog() })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, which drops any later pages already loaded and any
        // selections.
        initData()
    }

    /** 改变数据选中条件
     * */
    private fun changeSelect() {
        // isAll stays true only when every row is selected, and isSelect turns true when any row
        // is selected. For example, with 3 rows of which 2 are selected, isAll is false and
        // isSelect is true, so the delete button is enabled.
        var isAll = true
        var isSelect = false
        adapter.data.forEach {
            if (!it.isSelect) {
                isAll = false
            } else {
                isSelect = true
            }
        }
        // An empty list would otherwise leave isAll true, so both flags are forced to false here.
        if (adapter.data.isNullOrEmpty()) {
            isAll = false
            isSelect = false
        }
        binding.ivAllDelete.setImageResource(if (isAll) R.mipmap.ic_selecter else R.mipmap.ic_unselecter)
        binding.ivAllDelete.tag = isAll
        binding.tvDelete.isEnabled = isSelect
    }

    /** 重新加载
     * */
    override fun retryData() {
        initData()
    }

    /** 修改条目是否收藏
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeState(v: View, bean: GoodsFollowBean, position: Int) {
        // The view is disabled while the request runs, to block repeated taps, and it is enabled
        // again on both success and failure.
        v.isEnabled = false
        request({
            val authUser = UserHelper.getAuthUser()
            val result = getHttpApi().follow(
                authUser.userId,
                authUser.token,
                bean.releaseId,
                bean.modular
            )

            showToast(result.msg)
            v.isEnabled = true
            if (result.statusCode == 1) {
                // The follow value flips locally only when the status is 1; a 0 becomes 1, and any
                // other value becomes 0.
                bean.follow = if (bean.follow == 0) 1 else 0
                adapter.notifyDataSetChanged()
            }
        }, { v.isEnabled = true })
    }

    /**重置参数在加载数
     * */
    private fun initData() {
        page = 1
        loadData()
    }

    /** 加载数据
     * */
    private fun loadData() {
        request({
            val authUser = UserHelper.getAuthUser()
            val result = getHttpApi().selFollow(authUser.userId, authUser.token, page)
            val resultData = result.apiData()

            // Page 1 replaces the adapter's list and ends the refresh animation; any later page is
            // appended and ends the load-more animation.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(resultData)
                changeSelect()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(resultData)
                changeSelect()
            }
        }, {
            if (page == 1) {
                // When page 1 fails, the list is emptied and changeSelect runs, so the select-all
                // icon and delete button reset as well.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                changeSelect()
                binding.smartRefreshLayout.finishRefresh()
            } else {
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
