package com.meldarel.jilian

import android.app.AlertDialog
import com.meldarel.jilian.activity.SplashActivity
import com.meldarel.jilian.dialog.CommonDialog
import com.meldarel.jilian.utils.ItemizeHelper
import com.zendavia.base.utils.getValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1: first launch asks for consent, keeps it and the categories; a later launch offers a newer version. */
class FirstLaunchTest : AppTest() {
    private fun financing() = ItemizeHelper.getItemize2Name("融资投资")!!.itemizeList.map { it.name }

    @Test
    fun consentCategoriesAndUpdate() {
        // Until the backend's categories are kept, the built-in list serves.
        ItemizeHelper.pareJson()
        assertEquals(listOf("账款融资", "货款融资", "股权融资", "债务融资"), financing())
        val main: MainActivity = next(launch(SplashActivity::class.java))
        val consent = ShadowDialog.getLatestDialog() as CommonDialog
        assertTrue(consent.isShowing)
        consent.findViewById<android.view.View>(R.id.positive).performClick()
        assertTrue(getValue("consent_protocol", false))
        assertFalse(consent.isShowing)
        MyApp.instance.oss
        waitUntil("the categories") { getValue("itemizeJson", "").contains("租享你我") }
        ItemizeHelper.pareJson()
        assertEquals(listOf("经营借款", "项目股权"), financing())

        // The next launch checks the version; the installed one is older than the backend's.
        shadowOf(main.packageManager).getInternalMutablePackageInfo(main.packageName).versionCode = 0
        next<MainActivity>(launch(SplashActivity::class.java))
        waitUntil("the update prompt") { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(main.getString(R.string.update_title), shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
    }
}
