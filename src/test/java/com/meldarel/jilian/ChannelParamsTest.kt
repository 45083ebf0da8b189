/*
 * Checks the request parameters each channel feed fragment sets when a tab index and a ScreenModel
 * choice go to screen(index, choice). The feed helper opens a whole channel, or one of its
 * sub-categories when a type is given, waits for the fragment's view and casts it to the fragment
 * class the caller declares. Each test then calls screen directly and reads back sort, sortType,
 * sortList, typeId or the recruitment fields. No popup is shown, so only the fragment's own
 * mapping from choice to parameters is checked.
 */
package com.meldarel.jilian

import android.content.Intent
import com.meldarel.jilian.activity.YouAndMeActivity
import com.meldarel.jilian.activity.YouAndMeListActivity
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.fragment.BaseRefreshFragment
import com.meldarel.jilian.fragment.ItYouAndMeFragment
import com.meldarel.jilian.fragment.RongziFragment
import com.meldarel.jilian.fragment.ShangBanFragment
import com.meldarel.jilian.fragment.YouAndMeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The sort, sortType, filter and type that the channel fragments send for each tab and popup choice. */
class ChannelParamsTest : AppTest() {
    /** The feed of a channel, or of one of its sub-categories when [type] is given. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseRefreshFragment> feed(enjoy: Enjoy, type: Int? = null): T {
        // The channel goes in under "msg". The sub-category path adds "type" to the same intent,
        // and that value comes back later as typeId.
        val intent = Intent().putExtra("msg", enjoy)
        val fragment = if (type == null) launch(YouAndMeActivity::class.java, intent).fragmet
        else launch(YouAndMeListActivity::class.java, intent.putExtra("type", type)).fragmet
        // Waits for the view so screen runs only on a fragment that has finished creating its
        // view.
        waitUntil("the feed") { fragment.view != null }
        // The cast is unchecked. Declaring the wrong fragment class for a channel fails only where
        // the caller's typed variable receives the result.
        return fragment as T
    }

    @Test
    fun shareLifeTabsAndFilter() {
        val f: YouAndMeFragment = feed(Enjoy.YOU_AND_ME)
        // Applies a choice to tab index and returns sort and sortType. The choice defaults to an
        // empty ScreenModel.
        fun sent(index: Int, choice: ScreenModel = ScreenModel()) = f.screen(index, choice).let { listOf(f.sort, f.sortType) }
        // Tab 0 maps choice 0 to sort 7, sortType 2, and choice 1 to sort 1, sortType 2.
        assertEquals(listOf(7, 2), sent(0, ScreenModel(0)))
        assertEquals(listOf(1, 2), sent(0, ScreenModel(1)))
        assertEquals(listOf(4, 1), sent(1))
        assertEquals(listOf(3, 2), sent(2))
        // In tab 3, the filter, price becomes key "6" and time key "5". Price 1 gives value 2,
        // price 2 gives value 1, time 2 gives value 2, and time 0 adds no entry.
        sent(3, ScreenModel(priceSelect = 1, timeSelect = 2))
        assertEquals("""[{"key":"6","value":2},{"key":"5","value":2}]""", f.sortList)
        sent(3, ScreenModel(priceSelect = 2, timeSelect = 0))
        assertEquals("""[{"key":"6","value":1}]""", f.sortList)
        // Going back to tab 0 clears sortList.
        sent(0)
        assertNull(f.sortList)
    }

    @Test
    fun originSortsByClicksAndFiltersByDateOnly() {
        // The ORIGIN channel maps tab 1 to 2,2 where the share-life channel gives 4,1. Its filter
        // turns time 1 into sort 5, sortType 1, ignores price and leaves sortList null.
        val f: YouAndMeFragment = feed(Enjoy.ORIGIN)
        f.screen(1, ScreenModel())
        assertEquals(listOf(2, 2), listOf(f.sort, f.sortType))
        f.screen(3, ScreenModel(priceSelect = 1, timeSelect = 1))
        assertEquals(listOf(5, 1, null), listOf(f.sort, f.sortType, f.sortList))
    }

    @Test
    fun subCategoryFeedsOfRecruitmentFinancingAndDating() {
        // In recruitment, tab 0 choice 0 gives sortType 1, not 2. In the filter, time 2 gives sort
        // 5, sortType 2, form and sex pass through, and an empty education becomes null.
        val recruit: ShangBanFragment = feed(Enjoy.WORKING_LIFE, 702)
        recruit.screen(0, ScreenModel(0))
        assertEquals(listOf(7, 1), listOf(recruit.sort, recruit.sortType))
        recruit.screen(3, ScreenModel(timeSelect = 2, form = 1, sex = 2, education = ""))
        assertEquals(listOf(5, 2, 1, 2, null, 702), listOf(recruit.sort, recruit.sortType, recruit.form, recruit.sex, recruit.education, recruit.typeId))

        // In financing, a filter with time 0 leaves sort and sortType null even after tab 2 was
        // chosen. Time 1 gives 5,1.
        val finance: RongziFragment = feed(Enjoy.FINANCING, 801)
        finance.screen(2, ScreenModel())
        finance.screen(3, ScreenModel(timeSelect = 0))
        assertEquals(listOf(null, null, 801), listOf(finance.sort, finance.sortType, finance.typeId))
        finance.screen(3, ScreenModel(timeSelect = 1))
        assertEquals(listOf(5, 1), listOf(finance.sort, finance.sortType))

        // Dating differs from financing: time 0 still gives sort 5, sortType 1.
        val dating: ItYouAndMeFragment = feed(Enjoy.IT_YOU_ADN_ME, 601)
        dating.screen(3, ScreenModel(timeSelect = 0))
        assertEquals(listOf(5, 1, 601), listOf(dating.sort, dating.sortType, dating.typeId))
    }
}
