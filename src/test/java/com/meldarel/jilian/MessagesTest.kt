/*
 * Drives the Messages tab end to end. Two chats are seeded through the backend and the app is
 * started. The tab must list them in the expected order, and a tap on a row must start
 * UserInfoActivity for the other party. Then the manage mode's select-all and delete must empty
 * both the screen and the backend's chat list.
 */
package com.meldarel.jilian

import android.view.View
import com.meldarel.jilian.activity.UserInfoActivity
import com.meldarel.jilian.fragment.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J36: the Messages tab lists my chats, newest first; a row opens the other party, and chats are deleted. */
class MessagesTest : ListAppTest() {
    @Test
    fun chatListOpenAndDelete() {
        val other = publisher()
        val third = publisher("13900000008", "小李")
        val me = loggedIn()
        other.send("release/userChat", "targetId" to me.userId, "modular" to 1)
        me.send("release/userChat", "targetId" to third.userId, "modular" to 8)
        val main = startApp()

        click(main, R.id.ll_message)
        // The fragment at index 1 gets a view only after the tab click attaches it, so requireView
        // is called only after this wait.
        waitUntil("the tab") { main.fragments[1].view != null }
        val tab = main.fragments[1].requireView()
        waitUntil("the chats") { texts(tab).before("小李", "老王") }
        tap(tab, "老王")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, opened.component!!.className)
        // The other party's userId travels in the "msg" extra; the fallback 0 never equals a real
        // id, so a missing extra fails here.
        assertEquals(other.userId, opened.getIntExtra("msg", 0))

        tap(tab, "管理")
        // Select everything, then press delete through the fragment's binding.
        tab.findViewById<View>(R.id.iv_all_delete).performClick()
        (main.fragments[1] as MessageFragment).binding.tvDelete.performClick()
        waitUntil("the list emptied") { "老王" !in texts(tab) }
        // Deletion must reach the server too, not only the on-screen list.
        assertTrue(me.send("release/userChatList", "page" to 1).asJsonArray.isEmpty)
    }
}
