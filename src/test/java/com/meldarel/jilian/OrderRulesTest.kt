/*
 * Checks display rules under Robolectric without starting the app. An order row is bound through a
 * real OrderListAdapter, and its visible, non-empty texts are collected depth-first in view order.
 * The lookups for price type, praise and masked names are fed edge values. UserHelper.userBean is
 * set to userId 7 so that the adapter can tell buyer from seller, and it is cleared after each
 * test.
 */
package com.meldarel.jilian

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.meldarel.jilian.adapter.OrderListAdapter
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getPraiseByIndex
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.zendavia.base.utils.replaceAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What an order row shows by state and role (OrderListAdapter, OrderUtils), the price-type and praise maps, a commenter's masked name. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears the user so userId 7 does not leak into other tests.
     */
    @After
    fun noUser() = UserHelper.clear()

    @Test
    fun orderRowByStateAndRole() {
        UserHelper.userBean = Gson().fromJson("""{"userId":7}""", UserBean::class.java)
        // As buyer, userId is 7 and sellerId 8; otherwise userId is 9 and sellerId 7. more is
        // spliced in before the closing brace, and a repeated key overrides the earlier one, as
        // priceType 2 turning 人民币 into 美元 shows.
        fun row(state: Int, buyer: Boolean, more: String = "") = shown(bind("""{"state":$state,"userId":${if (buyer) 7 else 9},
            "sellerId":${if (buyer) 8 else 7},"price":"50.00","priceType":1,"nickName":"老王","receiptNickName":"小明"$more}"""))
        // The buyer sees the seller's nickName, while the seller sees receiptNickName.
        assertEquals(listOf("老王", "待付款", "¥50.00", "撤单", "确认"), row(2, true))
        assertEquals(listOf("小明", "待收款", "¥50.00",
            "对方已下单，满满的诚意，如果您也是诚意满满，则能收到对方支付的金额，否则，对方可撤单，加油！"), row(2, false))
        assertEquals(listOf("老王", "已撤单", "50.00美元", "本次订单您已撤单，撤单金额50.00美元，请您及时查收。"),
            row(3, true, ""","priceType":2"""))
        assertEquals(listOf("老王", "已付款", "¥50.00", "去评价"), row(4, true))
        // Worked numbers: 5% of 50.00 is 2.50, leaving 47.50, and the text takes both values from
        // brokerage and arrivalPrice.
        assertEquals(listOf("小明", "已收款", "¥50.00", "本次订单金额，已扣除5%的济连服务费2.50元，实到账户47.50人民币。恭喜！"),
            row(4, false, ""","brokerage":"2.50","arrivalPrice":"47.50""""))
        // A state-5 row offers no button and no note.
        assertEquals(listOf("老王", "已评价", "¥50.00"), row(5, true))
    }

    @Test
    fun priceTypePraiseAndMaskedName() {
        // amountType and star count from 1; an unset 0 reads the first entry, a code past the list the last
        assertEquals(listOf("人民币", "人民币", "美元", "日元"), listOf(-1, 0, 1, 9).map { getPriceTypeByPosition(app, it) })
        // Praise runs 好评, 中评, 差评 from index 1, so star 5 reads 差评.
        assertEquals(listOf("好评", "好评", "中评", "差评", "差评"), listOf(-1, 0, 1, 2, 5).map { getPraiseByIndex(app, it) })
        // One character stays as is, two keep the first, and four keep the first and last: 欧阳小锋
        // becomes 欧**锋.
        assertEquals(listOf("", "王", "小*", "欧**锋"), listOf("", "王", "小红", "欧阳小锋").map(::replaceAction))
    }

    /**
     * The RecyclerView gives createViewHolder a parent with a layout manager; only position 0 is
     * bound.
     */
    private fun bind(json: String): View {
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val adapter = OrderListAdapter().also { list.adapter = it }
        adapter.setList(listOf(Gson().fromJson(json, OrderBean::class.java)))
        return adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
    }

    /**
     * Hidden or gone subtrees are skipped whole, and texts that are empty or read "null" are
     * dropped.
     */
    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && it != "null" }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
