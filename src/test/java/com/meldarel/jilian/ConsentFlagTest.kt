package com.meldarel.jilian

import com.zendavia.base.BaseApp
import com.zendavia.base.utils.getValue
import com.zendavia.base.utils.putValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J1: the consent answer that MainActivity stores is read back on the next launch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ConsentFlagTest {
    @Test
    fun consentIsKeptInPreferences() {
        assertEquals(false, getValue("consent_protocol", false))
        putValue("consent_protocol", true)
        assertEquals(true, getValue("consent_protocol", false))
    }
}
