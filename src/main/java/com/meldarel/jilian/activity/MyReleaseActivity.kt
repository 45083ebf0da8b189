/*
 * Shows the signed-in user's own releases in a paged list with pull-to-refresh and load-more. It
 * asks for confirmation before deleting an item, and tapping an item opens a detail screen chosen
 * by its module type. The page counter links these steps: initData resets it to 1, load-more
 * increments it, and loadData reads it to decide whether to replace the list or append to it.
 */
package com.meldarel.jilian.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.MyReleaseAdapter
import com.meldarel.jilian.bean.ReleaseBean
import com.meldarel.jilian.databinding.ActivityMyReleaseBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.showToast

class MyReleaseActivity : BaseActivity() {

    val binding: ActivityMyReleaseBinding by lazy {
        // The binding is inflated through its static inflate method and set as the content view on
        // first access, which happens when initView first touches binding.
        ActivityMyReleaseBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
                .apply { setContentView((this as ActivityMyReleaseBinding).root) } as ActivityMyReleaseBinding
    }

    /**
     * Holds the page last requested; loadData sends it and treats 1 as a refresh.
     */
    var page = 1
    lateinit var adapter: MyReleaseAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyReleaseAdapter()
        binding.recyclerView.adapter = adapter
        initData()

        binding.smartRefreshLayout.setOnRefreshListener { initData() }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, so the failure branch in loadData must
            // roll it back.
            page++
            loadData()
        }

        adapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.tv_delete) {
                AlertDialog.Builder(this)
                        .setTitle(R.string.hint)
                        .setMessage(R.string.whether_delete_data)
                        .setPositiveButton(R.string.delete) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // The position is read at tap time and passed on to deleteData.
                            deleteData(pos)
                        }
                        .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                        .create().show()
            }
        }

        adapter.setOnItemClickListener { _, _, pos ->
            if (!UserHelper.isLogin()) {
                // A user who is not logged in is sent to login and no detail screen opens.
                jumpLogin(this)
                return@setOnItemClickListener
            }

            val bean = adapter.data[pos]
            // Each module type opens its own detail screen
            when (bean.modular) {
                1, 2, 3, 4, 5, 9, 10 -> {
                    jumpZuxiangInfo(this, bean.modular, bean.releaseId)
                }
                6 -> jumpYouAndMeInfo(this, 1, null, -1, bean.releaseId)
                7 -> jumpWorkingLifeInfo(this, bean.releaseId)
                8 -> jumpRongziInfo(this, bean.releaseId)
            }
        }
    }

    private fun deleteData(pos: Int) {
        // The bean is taken before the request, so its id and module are fixed for the call.
        val bean = adapter.data[pos]
        request({
            val authUser = UserHelper.getAuthUser()
            val response = httpApi.delRelease(authUser.userId, authUser.token, bean.releaseId, bean.modular)
            showToast(response.msg)
            if (response.statusCode == 1) {
                // The row is removed only when the server reports status 1; the message is shown
                // either way.
                adapter.removeAt(pos)
            }
        })
    }

    private fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        request({
            val authUser = UserHelper.getAuthUser()
            val response = httpApi.selRelease(authUser.userId, authUser.token, authUser.userId, page)
            val data: List<ReleaseBean> = response.apiData()
            // Page 1 replaces the whole list. For example, after two load-mores (page 3), a
            // pull-to-refresh resets to 1 and setList drops the older pages.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                adapter.setList(data)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                adapter.addData(data)
            }
        }, {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                // On failure a load-more steps the page back, for example from 3 to 2, so the next
                // load-more asks for page 3 again.
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
