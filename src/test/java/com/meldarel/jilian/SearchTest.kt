/*
 * Publishes three posts from another account, two with the keyword in the title in different
 * channels and one without, then searches for the keyword. The results must list both matching
 * titles and not the third, and tapping each must open the detail screen of its kind: the
 * share-life post opens ZuxiangInfoActivity and the financing post RongziInfoActivity.
 */
package com.meldarel.jilian

import android.widget.EditText
import com.meldarel.jilian.activity.RongziInfoActivity
import com.meldarel.jilian.activity.SearchActivity
import com.meldarel.jilian.activity.ZuxiangInfoActivity
import org.junit.Assert.assertFalse
import org.junit.Test

/** J11: posts of every channel found by a keyword, each opened in the detail screen of its modular. */
class SearchTest : ListAppTest() {
    @Test
    fun searchOpensEachResultByItsModular() {
        val other = publisher()
        other.publish("release/shareLife", "title" to "露营帐篷出租", "type" to 501, "addr" to "杭州", "modular" to 5,
            "amount" to "30", "amountType" to 1, "desc" to "两人帐篷")
        other.publish("release/finance", "title" to "露营基地融资", "type" to 801, "cover" to "[]", "form" to 2,
            "minAmount" to "10", "maxAmount" to "20", "amountUnit" to 4)
        other.publish("release/shareLife", "title" to "钢琴课", "type" to 401, "addr" to "杭州", "modular" to 4)
        loggedIn()
        val main = startApp()

        click(main, R.id.ll_search)
        val search: SearchActivity = next(main)
        search.findViewById<EditText>(R.id.et_search).setText("露营")
        click(search, R.id.tv_search)
        waitUntil("the results") { texts(search).containsAll(listOf("露营帐篷出租", "露营基地融资")) }
        // The absence check is made once, after both matching titles are shown.
        assertFalse("钢琴课" in texts(search))

        tap(search, "露营帐篷出租")
        val life: ZuxiangInfoActivity = next(search)
        waitUntil("the post") { "两人帐篷" in texts(life) }
        // The first detail screen is not closed; the second result is tapped on the search screen
        // directly, whose results are still in its views.
        tap(search, "露营基地融资")
        val finance: RongziInfoActivity = next(search)
        waitUntil("the financing post") { "露营基地融资" in texts(finance) }
    }
}
