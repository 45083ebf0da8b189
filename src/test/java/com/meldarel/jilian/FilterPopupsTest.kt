/*
 * Checks what each channel popup hands its listener for each choice, with no channel screen
 * involved. Every popup is attached to a bare FragmentActivity. The confirm extension clears the
 * shared handed field, performs the taps or text entries, clicks tv_confirm and returns what the
 * listener received. The same popup instance is confirmed several times, so the asserts also show
 * which selections carry over between confirms and which a second tap clears.
 */
package com.meldarel.jilian

import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.popu.ListPopuWindow
import com.meldarel.jilian.popu.OnScreenListener
import com.meldarel.jilian.popu.OnShangBanDataListener
import com.meldarel.jilian.popu.PopuListBean
import com.meldarel.jilian.popu.RongziPopuWindow
import com.meldarel.jilian.popu.ShanbanPopuWindow
import com.meldarel.jilian.popu.ZuxaingPopuWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** What each channel popup hands its listener for each choice. */
class FilterPopupsTest : ListAppTest() {
    /**
     * Lazy, so each test launches its own host on first use.
     */
    private val host by lazy { launch(FragmentActivity::class.java) }
    /**
     * Written by both listener kinds below, and cleared before every confirm so a stale choice
     * cannot pass.
     */
    private var handed: ScreenModel? = null
    /**
     * Serves the recruitment and financing popups. The price-and-time popup uses an
     * OnScreenListener that writes the same field.
     */
    private val onData = object : OnShangBanDataListener {
        override fun onReturnData(bean: ScreenModel) {
            handed = bean
        }
    }

    /** Taps the views (or types "id=text" pairs) and confirms; the handed choice. */
    private fun PopupWindow.confirm(vararg taps: Any): ScreenModel {
        handed = null
        // Int taps click that view id; a Pair sets the EditText's text. Other argument types are
        // ignored.
        for (t in taps) when (t) {
            is Int -> contentView.findViewById<View>(t).performClick()
            is Pair<*, *> -> contentView.findViewById<EditText>(t.first as Int).setText(t.second as String)
        }
        contentView.findViewById<View>(R.id.tv_confirm).performClick()
        // Fails the test if confirming did not call the listener.
        return handed!!
    }

    @Test
    fun sortList() {
        // 综合 starts out selected.
        val items = mutableListOf(PopuListBean("综合", 0, true), PopuListBean("济连信用分", 1, false))
        var chosen: PopuListBean? = null
        val popup = ListPopuWindow(host, items, object : ListPopuWindow.PopuItemListener {
            override fun onItemClick(bean: PopuListBean) {
                chosen = bean
            }
        })
        // Shown at the top-left of the host's decor view.
        popup.showAtLocation(host.window.decorView, 0, 0, 0)
        waitUntil("the list") { views(popup.contentView).any { it is TextView && it.text == "济连信用分" } }
        tap(popup.contentView, "济连信用分")
        assertEquals(1, chosen!!.id)
        // The tap moves the select flag within the same list objects.
        assertEquals(listOf(false, true), items.map { it.select })
        // Picking an item dismisses the popup.
        assertFalse(popup.isShowing)
    }

    @Test
    fun priceAndTime() {
        val popup = ZuxaingPopuWindow(host, object : OnScreenListener {
            override fun screen(type: ScreenModel) {
                handed = type
            }
        })
        // Returns price and time as a pair.
        fun choice(vararg taps: Any) = popup.confirm(*taps).let { it.priceSelect to it.timeSelect }
        assertEquals(0 to 0, choice())
        // Price high is 1 and low is 2; morning is 1 and night is 2.
        assertEquals(1 to 2, choice(R.id.rl_price_high, R.id.rl_night))
        assertEquals(2 to 1, choice(R.id.rl_price_low, R.id.rl_morning))
        // Selections persist between confirms. Tapping low again clears price back to 0, while
        // morning stays 1.
        assertEquals(0 to 1, choice(R.id.rl_price_low))
        // Reset returns both to 0 even after a new tap.
        assertEquals(0 to 0, choice(R.id.rl_price_high, R.id.tv_reset))
    }

    @Test
    fun recruitment() {
        val popup = ShanbanPopuWindow(host).apply { setOnShangBanDataListener(onData) }
        // With nothing chosen, salaries stay null.
        popup.confirm().run { assertEquals(listOf(0, 0, 0, null, null), listOf(form, sex, timeSelect, minSalary, maxSalary)) }
        // A maximum given in 万 comes back scaled: "2" becomes "20000". 招聘 gives form 1 and woman
        // gives sex 2.
        popup.confirm(R.id.rl_zhaopin, R.id.rl_woman, R.id.rl_morning, R.id.et_min_price to "8000", R.id.et_max_price_wan to "2",
            R.id.et_job_title to "店长", R.id.et_learn to "本科").run {
            assertEquals(listOf(1, 2, 1, "8000", "20000", "店长", "本科"), listOf(form, sex, timeSelect, minSalary, maxSalary, jobTitle, education))
        }
        // A second tap takes a sex or shift back; the smaller minimum and the larger maximum win.
        popup.confirm(R.id.rl_yingpin, R.id.rl_woman, R.id.rl_night, R.id.et_min_price_wan to "0", R.id.et_max_price to "30000").run {
            assertEquals(listOf(2, 0, 2, "0", "30000"), listOf(form, sex, timeSelect, minSalary, maxSalary))
        }
        // Reset clears every field, but jobTitle becomes "" rather than null.
        popup.confirm(R.id.rl_man, R.id.tv_reset).run { assertEquals(listOf(0, 0, 0, null, null, ""), listOf(form, sex, timeSelect, minSalary, maxSalary, jobTitle)) }
    }

    @Test
    fun financing() {
        val popup = RongziPopuWindow(host).apply { setOnShangBanDataListener(onData) }
        popup.confirm().run { assertEquals(listOf(0, null, null, null, null, null), listOf(form, amountUnit, termUnit, rateUnit, strandUnit, minSalary)) }
        // 提供 gives form 1 and 元 gives amountUnit 2. Rate and share units come back as symbols, and
        // with no maximum amount typed, maxSalary stays null.
        popup.confirm(R.id.rl_tigong, R.id.rl_yuan, R.id.rl_nian, R.id.rl_bai, R.id.rl_gu, R.id.et_min_price to "10", R.id.et_max_lilv to "8").run {
            assertEquals(listOf(1, 2, "年", "％", "股", "10", null, "8"), listOf(form, amountUnit, termUnit, rateUnit, strandUnit, minSalary, maxSalary, maxRate))
        }
        // 需求 gives form 2, 万元 gives 4, and 千 gives ‰.
        popup.confirm(R.id.rl_xuqiu, R.id.rl_wanyuan, R.id.rl_yue, R.id.rl_qian, R.id.rl_yigu, R.id.rl_gubi_wan).run {
            assertEquals(listOf(2, 4, "月", "‰", "亿股", "‱"), listOf(form, amountUnit, termUnit, rateUnit, strandUnit, equityRatioUnit))
        }
        // 亿元 gives 3, and tapping 亿股 again while it is selected clears strandUnit to null.
        popup.confirm(R.id.rl_yiyuan, R.id.rl_ri, R.id.rl_wan, R.id.rl_yigu).run {
            assertEquals(listOf(3, "日", "‱", null), listOf(amountUnit, termUnit, rateUnit, strandUnit))
        }
        // Tapping the same three choices again clears all of them.
        popup.confirm(R.id.rl_yiyuan, R.id.rl_ri, R.id.rl_wan).run { assertEquals(listOf(null, null, null), listOf(amountUnit, termUnit, rateUnit)) }
        // Reset clears form and time to 0 and the minimum to null.
        popup.confirm(R.id.rl_tigong, R.id.rl_morning, R.id.tv_reset).run { assertEquals(listOf(0, 0, null), listOf(form, timeSelect, minSalary)) }
    }
}
