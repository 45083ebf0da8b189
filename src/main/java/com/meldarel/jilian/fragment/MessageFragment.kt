/*
 * Pages of chats load from userChatList and are reloaded from page 1 on every onResume, refresh
 * and retryData. tvRight toggles the adapter's isVDelete mode, which shows the bottom bar and
 * turns off refresh and load-more. In that mode iv_delete toggles a row's ChatBean.isSelect.
 * changeSelect keeps the select-all icon, its Boolean tag and the delete button in step with those
 * flags.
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
import com.meldarel.jilian.adapter.MessageAdapter
import com.meldarel.jilian.bean.ChatBean
import com.meldarel.jilian.databinding.FragmentMessageBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.showToast

/**
 * The chat list tab: the people I have contacted or who contacted me, with batch delete.
 */
class MessageFragment : BaseFragment() {
    lateinit var adapter: MessageAdapter
    /**
     * The page sent to userChatList starts at 1. Load-more raises it before loading, and a failed
     * later page lowers it again, so the next load-more asks for the same page.
     */
    var page = 1
    lateinit var binding: FragmentMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessageBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        showLight(binding.vStatus)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MessageAdapter()
        binding.recyclerView.adapter = adapter

        binding.smartRefreshLayout.setOnRefreshListener { initData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { page++;loadData() }

        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position]
            when (view.id) {
                R.id.rl_content -> {
                    if (!adapter.isVDelete) {
                        val userId = UserHelper.getUserId()
                        // Opens the other party of the chat: targetId when fromUserId is the
                        // current user, otherwise fromUserId.
                        jumpUserInfo(context!!, if (bean.fromUserId == userId) bean.targetId else bean.fromUserId)
                    }
                }

                R.id.iv_delete -> {
                    bean.isSelect = !bean.isSelect
                    adapter.notifyItemChanged(position)
                    // Runs after each toggle, so unchecking the last checked row turns the
                    // select-all icon back off.
                    changeSelect()
                }
            }
        }

        binding.llBottom.visibility = if (adapter.isVDelete) View.VISIBLE else View.GONE
        binding.tvRight.setOnClickListener {
            adapter.isVDelete = !adapter.isVDelete
            adapter.notifyDataSetChanged()
            binding.tvRight.text = if (adapter.isVDelete) "完成" else "管理"
            // A pull in delete mode therefore cannot replace the list while rows are being chosen.
            binding.smartRefreshLayout.setEnableRefresh(!adapter.isVDelete)
            binding.smartRefreshLayout.setEnableLoadMore(!adapter.isVDelete)
            binding.llBottom.visibility = if (adapter.isVDelete) View.VISIBLE else View.GONE
        }

        binding.ivAllDelete.setOnClickListener {
            if (!adapter.isVDelete) return@setOnClickListener
            // The tag is the isAll value last written by changeSelect. Before the first call it is
            // null and counts as false, so the first tap selects every row; a tap when all rows
            // are selected clears them.
            val isAll = binding.ivAllDelete.tag as Boolean? ?: false
            adapter.data.forEach { it.isSelect = !isAll }
            changeSelect()
            adapter.notifyDataSetChanged()
        }
        binding.ivAllDelete.setImageResource(R.mipmap.ic_unselecter)

        binding.tvDelete.setOnClickListener {
            // Only selected rows count, and with none the tap does nothing. The ids go to the
            // server as one JSON array string.
            val ids = adapter.data.filter { it.isSelect }.map { it.chatId }
            if (ids.isEmpty()) return@setOnClickListener
            showProgressDialog()
            request({
                val authUser = UserHelper.getAuthUser()
                val result = getHttpApi().delUserChat(authUser.userId, authUser.token, GsonUtil.gsonString(ids))
                hideProgressDialog()
                showToast(result.msg)
                if (result.statusCode == 1) {
                    // Rows leave the list only on statusCode 1; the server's message is shown
                    // whatever the status.
                    adapter.data.removeAll { it.isSelect }
                    adapter.notifyDataSetChanged()
                    changeSelect()
                }
            }, { hideProgressDialog() })
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun changeSelect() {
        val isSelect = adapter.data.any { it.isSelect }
        // An empty list never counts as all selected.
        val isAll = adapter.data.isNotEmpty() && adapter.data.all { it.isSelect }
        binding.ivAllDelete.setImageResource(if (isAll) R.mipmap.ic_selecter else R.mipmap.ic_unselecter)
        binding.ivAllDelete.tag = isAll
        binding.tvDelete.isEnabled = isSelect
    }

    override fun retryData() {
        initData()
    }

    private fun initData() {
        page = 1
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        request({
            val authUser = UserHelper.getAuthUser()
            val resultData: List<ChatBean> = getHttpApi().userChatList(authUser.userId, authUser.token, page).apiData()
            // Page 1 replaces the list and later pages append. After an append changeSelect runs
            // because the new rows arrive unselected: 20 selected rows plus 20 new ones are no
            // longer all selected.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(resultData)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(resultData)
                changeSelect()
            }
        }, {
            // In the second callback to request, a failed first page empties the list, while a
            // failed later page steps page back.
            if (page == 1) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                binding.smartRefreshLayout.finishRefresh()
            } else {
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
