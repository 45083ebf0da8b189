/*
 * Covers the path from a post's detail to the cashier and the three payment outcomes.
 * orderFromDetail seeds a post by another user, logs in and walks detail, order confirmation and
 * CashierActivity. It then checks at the backend that the new order exists with state 1. Alipay
 * either runs the SDK's PayTask as is, which ends in 支付失败, or runs under the PaidPayTask shadow,
 * whose resultStatus 9000 leads to PaySuccessActivity. The WeChat case calls
 * WXPayEntryActivity.onResp directly with ERR_OK.
 */
package com.meldarel.jilian

import android.app.Activity
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.meldarel.jilian.activity.CashierActivity
import com.meldarel.jilian.activity.PaySuccessActivity
import com.meldarel.jilian.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** J14 order a post and pay. */
class OrderPayTest : PostAppTest() {
    /** The order is made at the backend; Alipay answers unpaid and the cashier says so. */
    @Test
    fun orderStaysUnpaid() {
        val cashier = orderFromDetail()
        click(cashier, R.id.ll_alipay)
        click(cashier, R.id.bt_pay)
        // The cashier finishes after either outcome, so the wait is on isFinishing and the toast
        // tells which one it was.
        waitUntil("the payment result") { cashier.isFinishing }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // A failed payment must start no further screen.
        assertEquals(null, shadowOf(cashier).nextStartedActivity)
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun paidReachesPaySuccess() {
        val cashier = orderFromDetail()
        click(cashier, R.id.ll_alipay)
        click(cashier, R.id.bt_pay)
        waitUntil("the payment result") { cashier.isFinishing }
        val done: PaySuccessActivity = next(cashier)
        // The post's amount 50 is shown with two decimals.
        assertEquals("50.00", done.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals(cashier.orderList[0].orderId, done.findViewById<TextView>(R.id.tv_order_id).text.toString())
    }

    /** WeChat isn't installed and the cashier says so; the answer WeChat would hand back reaches it. */
    @Test
    fun wechatAnswerReachesTheCashier() {
        val cashier = orderFromDetail()
        click(cashier, R.id.ll_wechat)
        click(cashier, R.id.bt_pay)
        waitUntil("the WeChat hint") { ShadowToast.getTextOfLatestToast() == cashier.getString(R.string.wechat_not_exits) }
        // Calling onResp with ERR_OK delivers the reply WeChat would send, and the cashier must
        // answer by starting PaySuccessActivity.
        launch(WXPayEntryActivity::class.java).onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        waitUntil("the payment result") { shadowOf(cashier).peekNextStartedActivity() != null }
        assertTrue(next<Activity>(cashier) is PaySuccessActivity)
    }

    /** From the post's detail through the order confirmation to the cashier. */
    private fun orderFromDetail(): CashierActivity {
        sharePost(otherUser())
        val me = loggedIn()
        val info = openPost(startApp(), "帐篷出租")
        waitUntil("the detail") { info.findViewById<TextView>(R.id.tv_title).text == "帐篷出租" }
        click(info, R.id.ll_xiadan)
        val confirm = started<Activity>(info)
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(listOf("帐篷出租", "老王")))
        click(confirm, R.id.bt_xiadan)
        val cashier: CashierActivity = started(confirm)
        // The reply is checked as raw text: it must contain the cashier's first orderId and,
        // somewhere, "state":1.
        val orders = post("releasePay/selOrder", "userId" to me.userId, "token" to me.token, "state" to 0)
        assertTrue(orders, orders.contains(cashier.orderList[0].orderId) && orders.contains("\"state\":1"))
        return cashier
    }
}

/** Test-only: Alipay answers paid. */
@Implements(PayTask::class)
class PaidPayTask {
    /**
     * Answers 9000 whatever the order info, so every payment under this shadow counts as paid.
     */
    @Implementation
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> = mapOf("resultStatus" to "9000")
}
