/*
 * Tests unfollowing from the Follow tab. Two publishers each post once, and the viewer follows
 * both posts through the backend with their modular values. The test opens the Follow tab, waits
 * for both publishers' names and 已关注, then enters edit mode. Select all and delete must give the
 * 删除成功 toast, empty the tab and leave the backend follow list empty.
 */
package com.meldarel.jilian

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J20: the Follow tab lists the posts I follow; edit mode, select all and delete unfollow them. */
class FollowTabTest : ListAppTest() {
    @Test
    fun followListSelectAllAndDelete() {
        val one = publisher().publish("release/shareLife", "title" to "拼车去机场", "type" to 101, "addr" to "杭州", "modular" to 1)
        val two = publisher("13900000008", "小李").publish("release/finance", "title" to "项目融资", "type" to 801, "cover" to "[]")
        val me = loggedIn()
        me.send("releaseRelevant/follow", "releaseId" to one, "modular" to 1)
        me.send("releaseRelevant/follow", "releaseId" to two, "modular" to 8)
        val main = startApp()

        click(main, R.id.llFollow)
        // fragments[2] is taken as the Follow tab; its view exists only after the tab is opened.
        waitUntil("the tab") { main.fragments[2].view != null }
        val tab = main.fragments[2].requireView()
        waitUntil("the followed posts") { texts(tab).containsAll(listOf("小李", "老王", "已关注")) }
        tap(tab, "管理")
        // In edit mode the right button reads 完成.
        assertEquals("完成", tab.findViewById<TextView>(R.id.tv_right).text)
        tab.findViewById<View>(R.id.iv_all_delete).performClick()
        tab.findViewById<View>(R.id.tv_delete).performClick()
        waitUntil("the list emptied") { "老王" !in texts(tab) && "小李" !in texts(tab) }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The first page of the viewer's follow list at the backend must be empty.
        assertEquals(0, me.send("releaseRelevant/selFollow", "page" to 1).asJsonArray.size())
    }
}
