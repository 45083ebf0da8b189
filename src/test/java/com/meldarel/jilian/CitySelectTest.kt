/*
 * Walks the city picker reached from the address row of the form that jumpZiyou(main, 9) opens. In
 * the domestic list, the test checks the hot province order and that the letter bar scrolls to the
 * right row, then picks a hot city. In the international list, it picks a country and types a
 * city. Each pick is confirmed back to the form, and the form's address text is compared.
 */
package com.meldarel.jilian

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.jilian.activity.CitySelecterActivity
import com.meldarel.jilian.activity.ZiyouActivity
import com.meldarel.jilian.activity.jumpZiyou
import org.junit.Assert.assertEquals
import org.junit.Test

/** J30: a hot city and the letter bar of the domestic list, and a country of the international list. */
class CitySelectTest : PublishTest() {
    @Test
    fun hotCityLetterBarAndCountry() {
        val main = started()
        jumpZiyou(main, 9)
        val form: ZiyouActivity = next(main)
        click(form, R.id.ll_address)
        var screen: CitySelecterActivity = next(form)
        val domestic = screen.domesticFragment
        waitUntil { domestic.adapter.data.isNotEmpty() }
        // Compares the exact order of the domestic adapter's entries.
        assertEquals("北京,重庆,广东,湖北,湖南,江苏,吉林,上海,陕西,四川,天津,香港,浙江", domestic.adapter.data.joinToString(",") { it.name })
        // Touching "H" on the letter bar scrolls the list. idle lets the scroll settle before the
        // first visible row is read.
        domestic.binding.slideBar.listener!!.onTouch("H")
        idle()
        val list = domestic.binding.recyclerView
        // The row at the first visible position must be the 湖北 row.
        val top = list.findViewHolderForAdapterPosition((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())!!
        assertEquals("湖北", texts(top.itemView).last())
        tap(domestic.binding.rvCity, "杭州")
        confirm(form, screen)
        // A domestic pick shows province, a space, city and a trailing space.
        assertEquals("浙江 杭州 ", form.binding.tvAddress.text.toString())

        click(form, R.id.ll_address)
        screen = next(form)
        // Opens the international tab by clicking the first TextView reading 国际.
        all(screen.window.decorView, TextView::class.java).first { it.text == "国际" }.performClick()
        idle()
        val abroad = screen.internationalFragment
        waitUntil { abroad.adapter.data.isNotEmpty() }
        tap(abroad.binding.recyclerView, "日本")
        type(screen, R.id.et_city, "东京")
        confirm(form, screen)
        // An international pick joins country and typed city with no space, then adds a trailing
        // space.
        assertEquals("日本东京 ", form.binding.tvAddress.text.toString())
    }
}
