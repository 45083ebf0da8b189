/*
 * Each test seeds users and posts through helpers and logs in before startApp, then drives screens
 * by clicking views and taking the activity each click starts with next. Screens fill from
 * asynchronous requests, so each check first waits for the text or field it reads.
 */
package com.meldarel.jilian

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.meldarel.jilian.activity.RewardActivity
import com.meldarel.jilian.activity.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J19 another user's page and a tip; J31 my posts; J32 personal stats and the see / comment / follow lists. */
class UserPagesTest : PostAppTest() {
    @Test
    fun userPageAndUnpaidTip() {
        // Shared as a second user, so the logged-in viewer is not the author and the avatar opens
        // someone else's page.
        sharePost(otherUser())
        loggedIn()
        val info = openPost(startApp(), "帐篷出租")
        waitUntil("the detail") { info.findViewById<TextView>(R.id.tv_title).text == "帐篷出租" }
        click(info, R.id.iv_avatar)
        val page: UserInfoActivity = next(info)
        // The profile and the post list load separately; waiting for both avoids checking a
        // half-filled page.
        waitUntil("their page") { page.targetUser != null && row(page.window.decorView, "帐篷出租") != null }
        assertTrue(texts(page).containsAll(listOf("老王", "ID:${page.targetId}", "租享你我")))
        click(page, R.id.bt_dashang)
        val reward: RewardActivity = next(page)
        click(reward, R.id.bt_confirm)
        // An empty amount is refused with a toast before any order is made.
        assertEquals(reward.getString(R.string.please_input_reward), ShadowToast.getTextOfLatestToast())
        reward.findViewById<TextView>(R.id.et_price).text = "8.8"
        click(reward, R.id.bt_confirm)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the payment result") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The order exists although payment failed, and its price comes back with two decimals, so
        // 8.8 becomes 8.80.
        assertEquals("8.80", reward.orderBean!!.price)
        assertNull(shadowOf(reward).nextStartedActivity)
    }

    @Test
    fun myPostsOpenAndDelete() {
        val me = loggedIn()
        sharePost(me.userId to me.token)
        val mine = mine(startApp(), R.id.ll_release)
        waitUntil("my post") { row(mine.window.decorView, "帐篷出租") != null }
        row(mine.window.decorView, "帐篷出租")!!.performClick()
        val info = next<Activity>(mine)
        waitUntil("the detail") { info.findViewById<TextView>(R.id.tv_title).text == "帐篷出租" }
        // The delete button is in the row of the list screen, which is still alive under the
        // opened detail.
        row(mine.window.decorView, "帐篷出租")!!.findViewById<View>(R.id.tv_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the deletion") { row(mine.window.decorView, "帐篷出租") == null }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Asks the backend directly: selRelease lists only posts in state 1 and deletion sets
        // state 0, so the user's list comes back empty.
        assertTrue(post("release/selRelease", "userId" to me.userId, "token" to me.token, "targetId" to me.userId).contains("\"data\":[]"))
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the stats grid is below six rows
    fun personalStatsAndLists() {
        val other = otherUser()
        val theirs = sharePost(other, "二手单车")
        val me = loggedIn()
        val mine = sharePost(me.userId to me.token)
        // As a logged-in non-author, the detail call records a view, follow adds a follow, and a
        // star-1 comment counts as the author's praise.
        fun act(user: Pair<Int, String>, post: Int, comment: String) {
            val auth = arrayOf("userId" to user.first, "token" to user.second)
            post("release/selShareLifeDetail", *auth, "lifeId" to post)
            post("releaseRelevant/follow", *auth, "releaseId" to post, "modular" to 1)
            post("releaseRelevant/commentNews", *auth, "releaseId" to post, "content" to comment, "star" to 1, "modular" to 1)
        }
        act(me.userId to me.token, theirs, "车不错")
        act(other, mine, "帐篷不错")
        val personal = mine(startApp(), R.id.tv_personal)
        waitUntil("the stats") { texts(personal).contains("好评次数") }
        // Praise is 1 from the other user's star-1 comment on my post; deals stay 0 because no
        // goods order reaches the confirmed state.
        assertEquals(listOf("成交次数", "0", "差评次数", "0", "好评次数", "1", "撤单次数", "0"),
            texts(personal.findViewById(R.id.recycler_view)))
        mapOf(R.id.ll_my_see_her to "老王", R.id.ll_her_see_mine to "老王", R.id.ll_min_common to "车不错",
            R.id.ll_her_common to "帐篷不错", R.id.ll_min_zan to "老王", R.id.ll_her_zan to "老王").forEach { (id, text) ->
            click(personal, id)
            val list = next<Activity>(personal)
            waitUntil("$text in ${list.javaClass.simpleName}") { row(list.window.decorView, text) != null }
            // Each row must name the other user: in my comments list, the row carries the
            // commented post's author rather than me.
            assertTrue(texts(row(list.window.decorView, text)!!).contains("老王"))
        }
    }

    /**
     * The entry may be missing right after the tab switch, so it is awaited before the click.
     */
    private fun mine(main: MainActivity, id: Int): Activity {
        click(main, R.id.llMine)
        waitUntil("the Mine tab") { main.findViewById<View>(id) != null }
        click(main, id)
        return next(main)
    }
}
