/*
 * Tests VIP recharge with Alipay. recharge() logs in, goes from the Mine tab to the member centre
 * and waits for its bean. It then opens the silver packages, waits for them and chooses Alipay,
 * keeping the centre in a field. Without a shadow the payment fails and the screen stays open.
 * With PaidPayTask the payment succeeds, the centre reloads its bean and MyMemberActivity opens,
 * and from there the privileges screen.
 */
package com.meldarel.jilian

import com.meldarel.jilian.activity.MemberCenterActivity
import com.meldarel.jilian.activity.MyMemberActivity
import com.meldarel.jilian.activity.VIPRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J33: member centre, a VIP recharge that stays unpaid, then one the test's Alipay pays, and my privileges. */
class MemberCenterTest : AppTest() {
    /**
     * Set by recharge(), so read only after it has run.
     */
    private lateinit var center: MemberCenterActivity

    /** From the Mine tab to the silver membership's packages, Alipay chosen. */
    private fun recharge(): VIPRechargeActivity {
        loggedIn()
        val main = mineTab(startApp())
        click(main, R.id.fl_member)
        center = next(main)
        waitUntil("the member") { center.bean != null }
        click(center, R.id.fl_baiyin)
        val recharge: VIPRechargeActivity = next(center)
        waitUntil("the packages") { recharge.adapter.data.isNotEmpty() }
        click(recharge, R.id.ll_alipay)
        return recharge
    }

    @Test
    fun rechargeStaysUnpaid() {
        val recharge = recharge()
        assertEquals(listOf("1个月", "3个月", "12个月"), recharge.adapter.data.map { it.month })
        click(recharge, R.id.bt_buy)
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // A failed payment leaves the recharge screen open.
        assertFalse(recharge.isFinishing)
    }

    /**
     * Robolectric shadows classes only in instrumented packages, so the Alipay package is listed
     * for PaidPayTask to take effect.
     */
    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun paidRechargeReachesTheMemberCentre() {
        val recharge = recharge()
        // Kept so the reload can be detected by identity rather than by content.
        val loaded = center.bean
        click(recharge, R.id.bt_buy)
        waitUntil("the payment") { recharge.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // BuyVipSuccessEvent has the member centre load the member again.
        waitUntil("the reload") { center.bean !== loaded }
        // The screen started from recharge after payment must be a MyMemberActivity.
        assertTrue(next<MemberCenterActivity>(recharge) is MyMemberActivity)

        click(center, R.id.bt_wodequanxian)
        assertTrue(texts(next<MyMemberActivity>(center)).contains("我的权限"))
    }
}

