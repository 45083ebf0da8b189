/*
 * Checks the referral flow for a fresh user: the share screen's counters start at zero, the invite
 * dialog saves a PNG poster to external storage, an account registered with this user as referrer
 * appears under the direct tab of the team screen, the empty second-level tab leads to the poster
 * screen, and the earnings link opens the order details. All steps start from one
 * FenXiangActivity, so each later click is made on it after the earlier screens have been checked.
 */
package com.meldarel.jilian

import android.os.Environment
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.Backend
import com.meldarel.jilian.activity.FenXiangActivity
import com.meldarel.jilian.activity.MyTeamActivity
import com.meldarel.jilian.activity.OrderDetailsActivity
import com.meldarel.jilian.activity.SharePosterActivity
import com.meldarel.jilian.fragment.MyTeamFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J35: referral stats, the invite poster saved from the share dialog, my team's tabs, referral earnings. */
class ReferralTest : AppTest() {
    @Test
    fun statsPosterTeamAndEarnings() {
        val me = loggedIn()
        val main = startApp()
        click(main, R.id.tv_fenxiang)
        val share: FenXiangActivity = next(main)
        waitUntil("the stats") { share.binding.tvNumber.text == "0" }
        assertEquals(listOf("0", "0"), listOf(share.binding.tvFirstRecommend.text, share.binding.tvSecondRecommend.text).map { it.toString() })

        click(share, R.id.bt_invitation_friend)
        // The dialog fragment is added by a transaction; running pending transactions first lets
        // findFragmentByTag see it, otherwise the cast would throw on null.
        share.supportFragmentManager.executePendingTransactions()
        (share.supportFragmentManager.findFragmentByTag("share") as DialogFragment).requireView().findViewById<View>(R.id.share_link).performClick()
        waitUntil("the poster") { ShadowToast.getTextOfLatestToast() == share.getString(R.string.save_success) }
        val saved = Environment.getExternalStorageDirectory().listFiles { f -> f.name.startsWith("share_") }!!.single()
        // A PNG file starts with one byte followed by the ASCII letters PNG, so bytes 1 to 3
        // identify the format without checking the whole signature.
        assertTrue(saved.readBytes().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))

        post("user/code", "type" to "register", "username" to "13900000003", "oldPhone" to "13900000003")
        post("user/userRegister", "username" to "13900000003", "captchaClient" to Backend.codeFor("13900000003", "register"),
            "password" to "secret1", "nickName" to "小红", "referrerId" to me.userId) // as the poster's invite page does
        click(share, R.id.tv_team_member)
        val team: MyTeamActivity = next(share)
        assertEquals(listOf("全部", "直推", "间推"), texts(team.binding.magicIndicator))
        team.binding.viewPager.currentItem = 1
        // Sorting the team fragments by type and dropping the first leaves the direct and
        // second-level lists, which the destructuring takes in that order; the pager is moved to
        // the second tab before the lookup.
        val (direct, second) = team.supportFragmentManager.fragments.filterIsInstance<MyTeamFragment>().sortedBy { it.type }.drop(1)
        waitUntil("the referee under 直推") { "小红" in texts(direct.requireView()) }
        // The second-level list is empty for this new user, so its empty view's button is what
        // leads to the poster screen.
        second.emptyBinding.btnCommit.performClick()
        assertTrue(next<android.app.Activity>(second.requireActivity()) is SharePosterActivity)

        click(share, R.id.tv_order_details)
        next<OrderDetailsActivity>(share)
    }
}
