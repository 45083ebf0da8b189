/*
 * Shows a paged order list filtered by the state given to newInstance, and lets the user cancel,
 * confirm or evaluate an order from its row buttons. Refresh, lazy loading and retry all go
 * through initData, which resets page to 1, while load-more raises page first; loadData then
 * replaces or appends rows depending on page. Cancel and confirm each open a dialog, call the API
 * only from the positive button, then patch the row at the clicked position. An
 * EvaluateSuccessEvent sets a matching row to state 5 and redraws it without reloading.
 */
package com.meldarel.jilian.fragment

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpEvaluate
import com.meldarel.jilian.adapter.OrderListAdapter
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.databinding.FragmentOrderListBinding
import com.meldarel.jilian.event.EvaluateSuccessEvent
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.zendavia.base.BaseFragment.FragmentBindingDelegate
import com.zendavia.base.utils.showToast

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseFragment(R.layout.fragment_order_list) {


    companion object {
        /**
         * The state is kept in the arguments under "msg", and initView reads it back with 0 as the
         * fallback.
         */
        fun newInstance(state: Int): OrderListFragment {
            return OrderListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("msg", state)
                this.arguments = bundle
            }
        }
    }

    val binding by FragmentBindingDelegate(FragmentOrderListBinding::class.java)
    /**
     * Filter sent to selOrder; it also decides whether a cancelled or confirmed row is replaced in
     * place (0) or removed.
     */
    var state = 0

    /**
     * One-based page index shared by refresh, load-more and the failure handler in loadData.
     */
    var page = 1

    lateinit var adapter: OrderListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        state = arguments?.getInt("msg", 0) ?: 0
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        // page is raised before loading, so loadData sees a value above 1 and appends instead of
        // replacing.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            ++page
            loadData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = OrderListAdapter()
        binding.recyclerView.adapter = adapter


        // bt_1 asks to cancel; bt_2 opens the evaluate screen when the order state is 4 and
        // otherwise asks to confirm.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OrderBean
            when (view.id) {
                R.id.bt_1 -> { //取消订单
                    val builder = SpannableStringBuilder()
                    builder.append(
                        "撤单之后，您已支付的金额"
                    )
                    // The append overload taking a span and flags exists from API 21, so older
                    // devices get the price without the price colour.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder.append(
                            bean.price,
                            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorPrice)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }else{
                        builder.append(
                            bean.price
                        )
                    }
                    // priceType is one-based while getPriceTypeByPosition takes a position, so
                    // priceType 1 reads position 0.
                    builder.append(
                        getPriceTypeByPosition(
                            context!!,
                            bean.priceType - 1
                        )
                    )
                    builder.append("将原路退回到您的支付账户")
                    AlertDialog.Builder(context!!)
                        .setTitle("提示")
                        .setMessage(builder)
                        .setPositiveButton("继续撤单",
                            DialogInterface.OnClickListener { dialog, which ->
                                cancelOrder(bean, position)
                                dialog?.dismiss()
                            })
                        .setNegativeButton("暂不撤单",
                            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                        .create().show()
                }
                R.id.bt_2 -> {
                    if (bean.state == 4) {
                        jumpEvaluate(context!!, bean)
                    } else {
                        confirmOrderDialog(bean, position)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvaluateSuccessEvent) {
        // Rows are matched by goodsId, and findLast picks the last one when several rows share it.
        val bean = adapter.data.findLast { it.goodsId == event.goodsId }
        bean?.let{
            val index = adapter.getItemPosition(it)
            // getItemPosition gives -1 for an item not in the adapter, so the change and redraw
            // happen only for a row still in the list.
            if (index > -1) {
                it.state = 5
                adapter.notifyItemChanged(index)
            }
        }
    }


    /**
     * 确认订单
     */
    fun confirmOrderDialog(bean: OrderBean, position: Int) {

        val builder = SpannableStringBuilder()
        builder.append(
            "确认之后，对方将收到您支付的金额"
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.append(
                bean.price,
                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorPrice)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else{
            builder.append(
                bean.price
            )
        }
        builder.append(
            getPriceTypeByPosition(
                context!!,
                bean.priceType - 1
            )
        )
        // Nothing is sent until the positive button is pressed; the negative button only closes
        // the dialog.
        AlertDialog.Builder(context!!)
            .setTitle("提示")
            .setMessage(builder)
            .setPositiveButton("继续确认",
                DialogInterface.OnClickListener { dialog, _ ->
                    confirmOrder(bean, position)
                    dialog.dismiss()
                })
            .setNegativeButton("暂不确认",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .create().show()

    }

    private fun confirmOrder(bean: OrderBean, position: Int) {
        // The server message is shown for any status, but the adapter is touched only when
        // statusCode is 1.
        request({
            val user = UserHelper.getAuthUser()
            val api = getHttpApi(this@OrderListFragment)
            val result = api.confirmOrder(user.userId, user.token, bean.orderId)
            this@OrderListFragment.showToast(result.msg)
            if (result.statusCode == 1) {
                // position is the one captured when the dialog opened. With state 0 the row is
                // replaced by the order in result.data; in any other state the row is removed from
                // this filtered list.
                if (state == 0) {
                    adapter.setData(position, result.data)
                } else {
                    adapter.removeAt(position)
                }
            }
        })
    }

    /**
     * 取消订单
     */
    fun cancelOrder(bean: OrderBean, position: Int) {
        // Same flow as confirmOrder, but calls the cancel endpoint, so the row is refreshed or
        // removed the same way.
        request({
            val user = UserHelper.getAuthUser()
            val api = getHttpApi(this@OrderListFragment)
            val result = api.cancelOrder(user.userId, user.token, bean.orderId)
            this@OrderListFragment.showToast(result.msg)
            if (result.statusCode == 1) {
                if (state == 0) {
                    adapter.setData(position, result.data)
                } else {
                    adapter.removeAt(position)
                }
            }
        })
    }

    override fun retryData() {
        initData()
    }

    override fun lazyLoad() {
        initData()
    }

    private fun initData() {
        // Every full reload starts from page 1 so loadData replaces the list instead of appending.
        page = 1
        loadData()
    }

    /**
     * 获取订单列表
     */
    private fun loadData() {
        // The first lambda handles the response and the second handles a failed request; both must
        // end the refresh or load-more indicator that started the load.
        request({
            val user = UserHelper.getAuthUser()
            val api = getHttpApi(this@OrderListFragment)
            val result = api.selOrder(user.userId, user.token, page, state)
            if (result.statusCode == 1) {
                val list = result.data as List<OrderBean>
                // Page 1 ends the refresh and replaces all rows; later pages end load-more and
                // append. After two load-mores page is 3, and that page's orders are added below
                // the rest.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                    adapter.setList(list)

                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                    adapter.addData(list)
                }
            } else {
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
                // Any status other than 1 is passed to checkToken once the indicator is stopped.
                result.checkToken()
            }
        }, {
            // A failed load-more steps page back, so a failure on page 3 returns it to 2 and the
            // next load-more asks for page 3 again.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                --page
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
