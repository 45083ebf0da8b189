/*
 * Filters financing posts with the financing popup and opens one. The publisher posts one form 2
 * post and one form 1 post. The test confirms the 提供 and 万元 choices, waits for the form 2 post to
 * leave the list, then opens the form 1 post and checks that its description shows.
 */
package com.meldarel.jilian

import android.view.View
import com.meldarel.jilian.activity.RongziInfoActivity
import com.meldarel.jilian.activity.YouAndMeActivity
import org.junit.Test

/** J23: financing posts filtered by the RongziPopuWindow, one opened. */
class FinanceTest : ListAppTest() {
    @Test
    fun filterAndOpen() {
        val other = publisher()
        other.publish("release/finance", "title" to "连锁餐饮寻求投资", "type" to 802, "cover" to "[]", "form" to 2,
            "minAmount" to "100", "maxAmount" to "200", "amountUnit" to 4, "amountType" to 1, "issue" to 3, "name" to "餐饮项目")
        other.publish("release/finance", "title" to "闲置资金寻找项目", "type" to 801, "cover" to "[]", "form" to 1,
            "minAmount" to "50", "maxAmount" to "80", "amountUnit" to 4, "amountType" to 1, "issue" to 3, "desc" to "年化不低于六厘")
        loggedIn()
        val main = startApp()
        tap(main, "对接供需")
        val channel: YouAndMeActivity = next(main)
        waitUntil("the posts") { texts(channel).containsAll(listOf("连锁餐饮寻求投资", "闲置资金寻找项目")) }

        tap(channel, "筛选")
        // 提供 maps to form 1, so only the form 1 post should remain.
        topWindow().findViewById<View>(R.id.rl_tigong).performClick()
        topWindow().findViewById<View>(R.id.rl_wanyuan).performClick()
        topWindow().findViewById<View>(R.id.tv_confirm).performClick()
        // Waits for the form 2 post to be filtered out.
        waitUntil("the investors' posts only") { "连锁餐饮寻求投资" !in texts(channel) }

        tap(channel, "闲置资金寻找项目")
        val info: RongziInfoActivity = next(channel)
        waitUntil("the post") { texts(info).containsAll(listOf("闲置资金寻找项目", "年化不低于六厘")) }
    }
}
