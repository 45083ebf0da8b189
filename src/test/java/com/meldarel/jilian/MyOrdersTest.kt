/*
 * Exercises the order-list screens against the backend. Orders are placed through the backend's
 * HTTP API and then set to state 2 by writing into the backend's order map through reflection.
 * After that the app is opened on a tab of OrderActivity. Tabs are found as the OrderListFragment
 * whose state field matches, rows are counted from the RecyclerView's attached children, and
 * dialogs are answered by tapping whichever button shows the given label. Assertions check both
 * what the screen shows and the stored state of each order.
 */
package com.meldarel.jilian

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.google.gson.JsonObject
import com.meldarel.jilian.activity.EvaluateActivity
import com.meldarel.jilian.activity.OrderActivity
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.fragment.OrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J15 my orders by state, revoke, confirm; J16 evaluate a confirmed order. */
class MyOrdersTest : PostAppTest() {
    @Test
    fun revokeAndConfirmPaidOrders() {
        val lifeId = sharePost(otherUser())
        val me = loggedIn()
        // Both orders are for the same post, so every row lookup by the title 帐篷出租 takes the first
        // matching row.
        val (first, second) = List(2) { paid(order(me, lifeId)) }
        order(me, lifeId) // stays unpaid: no tab but 全部 shows it
        val orders = myOrders(startApp(), R.id.tv_unpaid)
        // The fragment with state 2 lists the two paid orders; the third order stays at state 1
        // and is absent here.
        val toPay = tab(orders, 2)
        waitUntil("the paid orders") { rows(toPay) == 2 }
        // bt_1 is revoke; answering 继续撤单 must take the row out of this tab.
        answer(row(toPay, "帐篷出租")!!.findViewById(R.id.bt_1), "继续撤单")
        waitUntil("the revoke") { rows(toPay) == 1 }
        answer(row(toPay, "帐篷出租")!!.findViewById(R.id.bt_2), "继续确认")
        waitUntil("the confirmation") { rows(toPay) == 0 }
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast())
        // The first row is not tied to either order, so the states are compared as a set: one
        // revoked (3), one confirmed (4).
        assertEquals(setOf(3, 4), setOf(state(first), state(second)))

        // Tab numbers differ from order states: the revoked order (state 3) shows under tab 4, the
        // confirmed one (state 4) under tab 5.
        orders.titleView("已撤单").performClick()
        waitUntil("the revoked order") { rows(tab(orders, 4)) == 1 }
        // The post's amount "50" with amountType 1 is rendered as 50.00 and 人民币 in the refund
        // text.
        assertTrue(texts(tab(orders, 4)).contains("本次订单您已撤单，撤单金额50.00元人民币，请您及时查收。"))
        orders.titleView("已付款").performClick()
        waitUntil("the confirmed order") { rows(tab(orders, 5)) == 1 }
        assertTrue(texts(tab(orders, 5)).containsAll(listOf("已付款", "去评价")))
    }

    /** In the 全部 tab a revoked order stays, redrawn from the backend's answer; other tabs drop it. */
    @Test
    fun allTabKeepsTheRevokedOrder() {
        val lifeId = sharePost(otherUser())
        val me = loggedIn()
        paid(order(me, lifeId))
        val orders = myOrders(startApp(), R.id.tv_all_order)
        waitUntil("the order") { rows(tab(orders, 0)) == 1 }
        // Tab 0 shows every state; a paid order seen by its buyer reads 待付款 and offers 撤单 and 确认.
        assertTrue(texts(tab(orders, 0)).containsAll(listOf("待付款", "撤单", "确认")))
        answer(row(tab(orders, 0), "帐篷出租")!!.findViewById(R.id.bt_1), "继续撤单")
        // Here the row is redrawn as 已撤单 instead of removed, so the count stays 1 and 确认
        // disappears.
        waitUntil("the revoked row") { texts(tab(orders, 0)).contains("已撤单") }
        assertEquals(1, rows(tab(orders, 0)))
        assertTrue(texts(tab(orders, 0)).none { it == "确认" })
    }

    @Test
    fun evaluateWithStarsTextAndImage() {
        val lifeId = sharePost(otherUser())
        val me = loggedIn()
        val id = paid(order(me, lifeId))
        // Confirming at the backend moves the order to state 4, which the app lists under tab 5.
        post("releasePay/confirm", "userId" to me.userId, "token" to me.token, "orderId" to id)
        photos(1)
        val orders = myOrders(startApp(), R.id.tv_paid)
        waitUntil("the confirmed order") { rows(tab(orders, 5)) == 1 }
        row(tab(orders, 5), "帐篷出租")!!.findViewById<View>(R.id.bt_2).performClick()
        val evaluate: EvaluateActivity = next(orders)
        click(evaluate, R.id.bt_confirm)
        // An empty content field blocks the submit with the please_input_content toast, before any
        // star or image is set.
        assertEquals(evaluate.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast())
        evaluate.findViewById<TextView>(R.id.et_content).text = "帐篷很干净"
        click(evaluate, R.id.rb1)
        // With no image picked yet, child 0 is the grid's only cell.
        evaluate.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        waitUntil("the picked image") { evaluate.coverAdapter.itemData.size == 1 }
        click(evaluate, R.id.bt_confirm)
        waitUntil("the evaluation") { evaluate.isFinishing }
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())
        waitUntil("the evaluated row") { texts(tab(orders, 5)).contains("已评价") }
        // A successful evaluation takes the order from state 4 to 5.
        assertEquals(5, state(id))
        // The comment is read back from the backend. star "1" comes from rb1, and images is a JSON
        // array held as a string; the first URL is fetched to prove the upload arrived.
        val comment = com.google.gson.JsonParser.parseString(post("releaseRelevant/selComment", "userId" to me.userId,
            "token" to me.token, "releaseId" to lifeId)).asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals("帐篷很干净", comment["content"].asString)
        assertEquals("1", comment["star"].asString)
        val image = com.google.gson.JsonParser.parseString(comment["images"].asString).asJsonArray[0].asString
        assertTrue(java.net.URL(image).readBytes().isNotEmpty())
    }

    /**
     * Places an order for one unit of the post and returns the orderId of the first entry in the
     * reply's data array.
     */
    private fun order(me: UserBean, lifeId: Int): String =
        com.google.gson.JsonParser.parseString(post("releasePay/getOrders", "userId" to me.userId, "token" to me.token,
            "orders" to "[{\"goodsId\":$lifeId,\"quantity\":1}]")).asJsonObject["data"].asJsonArray[0]
            .asJsonObject["orderId"].asString

    /** Test-only: the stand-in backend never turns an order paid, so the test does (state 2). */
    private fun paid(orderId: String): String = orderId.also { record(it).addProperty("state", 2) }

    /**
     * Reads the stored state directly, bypassing the app.
     */
    private fun state(orderId: String) = record(orderId)["state"].asInt

    @Suppress("UNCHECKED_CAST")
    private fun record(orderId: String): JsonObject {
        // Reads a declared field by reflection, whatever its visibility; a null receiver reads a
        // static field.
        fun field(of: Any?, cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }.get(of)
        // The path is Backend's static current, then its api, then api's orders map keyed by
        // orderId. The map hands back the stored JsonObject itself, so paid's addProperty changes
        // what the backend serves; an unknown orderId fails with a NullPointerException.
        val backend = field(null, Backend::class.java, "current")!!
        val api = field(backend, Backend::class.java, "api")!!
        return (field(api, api.javaClass, "orders") as Map<String, JsonObject>)[orderId]!!
    }

    /**
     * Opens the Mine tab, waits until the wanted entry is laid out, clicks it and returns the
     * screen it starts.
     */
    private fun myOrders(main: MainActivity, row: Int): OrderActivity {
        click(main, R.id.llMine)
        waitUntil("the Mine tab") { main.findViewById<View>(row) != null }
        click(main, row)
        return next(main)
    }

    /**
     * Throws if no fragment has that state, and requireView throws if the fragment has no view
     * yet.
     */
    private fun tab(orders: OrderActivity, state: Int): View =
        orders.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.state == state }.requireView()

    /**
     * childCount counts only the item views that are attached, not the adapter's full size.
     */
    private fun rows(list: View) = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).childCount

    /**
     * Walks the view tree breadth-first from magic_indicator. Each level holds the children of the
     * previous level's ViewGroups, and ifEmpty turns an empty level into null to end the sequence.
     * The first TextView reading title wins, and a missing title throws.
     */
    private fun Activity.titleView(title: String): View =
        generateSequence(listOf(findViewById<View>(R.id.magic_indicator))) { level ->
            level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .ifEmpty { null }
        }.flatten().first { it is TextView && it.text == title }

    /** Taps [button] and the dialog's button that reads [choice]. */
    private fun answer(button: View, choice: String) {
        // The latest AlertDialog is taken; if neither its positive nor its negative button reads
        // choice, first throws.
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map(dialog::getButton)
            .first { it.text == choice }.performClick()
    }
}
