/*
 * Follows the home page's news. Both headlines must show on the home page, the today list must
 * hold today's items in order without the hot one, and a tapped item must open NewsInfoActivity
 * with its title and body. Finally the hot_news entry must open the hot item's detail.
 */
package com.meldarel.jilian

import com.meldarel.jilian.activity.NewsInfoActivity
import com.meldarel.jilian.activity.NewsListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J9: the home page's today and hot news, the news list of a kind and a news item. */
class NewsTest : ListAppTest() {
    @Test
    fun homeNewsListAndDetail() {
        val main = startApp()
        waitUntil("the home news") { texts(main).containsAll(listOf("春季招聘会名单公布", "周末徒步小组招募中")) }

        click(main, R.id.tv_more_today)
        val list: NewsListActivity = next(main)
        waitUntil("today's news") { texts(list).before("春季招聘会名单公布", "社区互助日本周六举行") }
        // 周末徒步小组招募中 is the hot item, so its absence shows this list holds only today's kind.
        assertFalse("周末徒步小组招募中" in texts(list))

        tap(list, "社区互助日本周六举行")
        val news: NewsInfoActivity = next(list)
        assertTrue(texts(news).containsAll(listOf("社区互助日本周六举行", "本周六上午九点，社区广场举行互助日活动，欢迎带上闲置物品交换。")))

        main.findViewById<android.view.View>(R.id.hot_news).performClick()
        assertTrue("路线约十二公里，适合初学者，集合地点见详情。" in texts(next<NewsInfoActivity>(main)))
    }
}
