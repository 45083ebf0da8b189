/*
 * Checks form helpers under Robolectric against the app's own resources. It covers the index
 * lookups for education and price unit, the salary-range formatter, and the first failing check of
 * a recruitment model with its toast. It also covers the item count of the nine-image grid and
 * where CustomFlowLayout places its children when a row runs out of width.
 */
package com.meldarel.jilian

import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.bean.ZhaoPinModel
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAmountUnit
import com.meldarel.jilian.utils.getAmountUnitByIndex
import com.meldarel.jilian.utils.getAmountUnitByIndex2
import com.meldarel.jilian.utils.getLearnInt
import com.meldarel.jilian.widget.CustomFlowLayout
import com.ypx.imagepicker.bean.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The forms' index maps, formatters and checks, read against the app's own arrays. */
@RunWith(RobolectricTestRunner::class)
class PublishFormRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun indexMaps() {
        // An unknown text such as 未知 maps to 1, not 0.
        assertEquals(listOf(0, 6, 1), listOf("保密", "本科", "未知").map { getLearnInt(app, it) })
        val units = app.resources.getStringArray(R.array.price_unit).toList()
        // The codes are not array positions: the three units map to 2, 4 and 3.
        assertEquals(listOf(2, 4, 3), units.map { getAmountUnit(app, it) })
        assertEquals(units, units.map { getAmountUnitByIndex(app, getAmountUnit(app, it)) })
        // For an unknown code 9, the first lookup falls back to units[0] and the second to an
        // empty string.
        assertEquals(units[0] to "", getAmountUnitByIndex(app, 9) to getAmountUnitByIndex2(app, 9))
    }

    @Test
    fun ranges() {
        // Two bounds are joined by a dash, but 以上 is appended directly.
        assertEquals("10K-20K", addSbAmount("10K", "20K").toString())
        assertEquals("10K以上", addSbAmount("10K", "以上").toString())
    }

    @Test
    fun recruitmentChecksStopAtTheFirstGap() {
        assertFalse(ZhaoPinModel().checkData(app))
        assertEquals(app.getString(R.string.please_input_title), ShadowToast.getTextOfLatestToast())
        // Every field up to sex is filled, so the first gap is education and only its toast shows.
        assertFalse(ZhaoPinModel(title = "招聘", addr = "北京", minSalary = "3K", age = "1990-01-01", sex = 1).checkData(app))
        assertEquals(app.getString(R.string.please_select_learn), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imageGridOffersAnAddCellUntilFull() {
        // With maxCount 5, an empty grid shows 1 add cell, 3 images show 4 cells, and 5 images
        // fill it with no add cell.
        val grid = NineImageAdapter().apply { maxCount = 5 }
        assertEquals(1, grid.itemCount)
        grid.setList(ArrayList(List(3) { ImageItem() }))
        assertEquals(4, grid.itemCount)
        grid.addData(ArrayList(List(2) { ImageItem() }))
        assertEquals(5, grid.itemCount)
    }

    @Test
    fun flowLayoutWraps() {
        // Worked layout, 100 px at most, with 40×10 tags. tags[1] is GONE and takes no space.
        // tags[0] and tags[2] sit at x 0 and 40, and tags[3] would end at 120, so it wraps to y
        // 10. The measured width is the widest row (80) and the height is two rows (20).
        val flow = CustomFlowLayout(app)
        val tags = List(4) { View(app) }
        tags.forEach { flow.addView(it, ViewGroup.LayoutParams(40, 10)) }
        tags[1].visibility = View.GONE
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, flow.measuredWidth, flow.measuredHeight)
        assertEquals(listOf(0 to 0, 40 to 0, 0 to 10), listOf(tags[0], tags[2], tags[3]).map { it.left to it.top })
        assertEquals(80 to 20, flow.measuredWidth to flow.measuredHeight)
    }
}
