/*
 * Runs the share-life channel end to end. Another user publishes three posts, two with modular 1
 * and one with modular 2, and the app opens the channel from the home grid. The test checks which
 * posts the channel lists and their order. It then checks that the filter popup's price-high
 * choice reorders them, and that a sort choice names its tab, both in the channel and in one
 * sub-category list.
 */
package com.meldarel.jilian

import android.view.View
import com.meldarel.jilian.activity.YouAndMeActivity
import com.meldarel.jilian.activity.YouAndMeListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J12: a channel from the home grid, its filter and sort popups, and one of its sub-categories. */
class ChannelTest : ListAppTest() {
    @Test
    fun channelFilterSortAndSubCategory() {
        // The publisher logs in to post and is then logged out, so the app starts with no user.
        val other = publisher()
        other.publish("release/shareLife", "title" to "合租两居室", "type" to 102, "addr" to "杭州", "modular" to 1, "amount" to "2000")
        other.publish("release/shareLife", "title" to "拼车去机场", "type" to 101, "addr" to "杭州", "modular" to 1, "amount" to "20")
        other.publish("release/shareLife", "title" to "代取快递", "type" to 201, "addr" to "杭州", "modular" to 2, "amount" to "5")
        val main = startApp()

        tap(main, "租享你我")
        val channel: YouAndMeActivity = next(main)
        waitUntil("the channel") { texts(channel).containsAll(listOf("拼车出行", "合租房屋", "拼车去机场", "合租两居室")) }
        // before holds only if both titles are shown and the first comes earlier.
        assertTrue(texts(channel).before("拼车去机场", "合租两居室"))
        assertFalse("代取快递" in texts(channel))

        // The filter popup is the last window added, which is why topWindow finds its rows and
        // confirm button.
        tap(channel, "筛选")
        topWindow().findViewById<View>(R.id.rl_price_high).performClick()
        topWindow().findViewById<View>(R.id.tv_confirm).performClick()
        // With price high chosen, the 2000 post has to rise above the 20 post.
        waitUntil("the dearer post first") { texts(channel).before("合租两居室", "拼车去机场") }

        tap(channel, "综合")
        tap(topWindow(), "济连信用分")
        waitUntil("the sort's name on its tab") { "济连信用分" in texts(channel) }

        // The sub-category list shows the type 102 post but not the type 101 one.
        tap(channel, "合租房屋")
        val list: YouAndMeListActivity = next(channel)
        waitUntil("the sub-category") { "合租两居室" in texts(list) }
        assertFalse("拼车去机场" in texts(list))
        tap(list, "综合")
        tap(topWindow(), "济连信用分")
        assertTrue("济连信用分" in texts(list))
    }
}
