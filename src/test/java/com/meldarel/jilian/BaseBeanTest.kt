/*
 * Plain JUnit checks, with no Robolectric runner, of BaseBean's unwrapping rules, of HttpModel's
 * default onError turning exceptions into EventBus events, and of compareToJunior on amount
 * strings. Failures are read as the ApiException code, so each case pairs an input with an
 * expected code.
 */
package com.meldarel.jilian

import com.meldarel.gongxiang.api.HttpModel
import com.meldarel.gongxiang.event.BlankEvent
import com.meldarel.gongxiang.event.LoginEvent
import com.meldarel.gongxiang.event.TokenEvent
import com.meldarel.jilian.bean.BaseBean
import com.meldarel.youxuan.model.api.UserException
import com.zendavia.base.api.ApiException
import com.zendavia.base.utils.compareToJunior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The reply envelope's success and token rules, how failures reach the screens, and the withdrawal's amount rule. */
class BaseBeanTest {
    private fun bean(code: String, status: Int) = BaseBean(code, status, "msg$status", "data")

    /**
     * Returns the code of the ApiException that call throws. If nothing throws, error raises an
     * IllegalStateException, which is not caught here and fails the test.
     */
    private fun failure(call: () -> Any): Int = try {
        call()
        error("no failure")
    } catch (e: ApiException) {
        e.code
    }

    @Test
    fun successAndTokenCodes() {
        // Status 1 unwraps with apiData, while status 0 throws code 0. apiPriceData lets status 0
        // through and throws 2 for status 2.
        assertEquals("data", bean("200", 1).apiData())
        assertEquals(0, failure { bean("200", 0).apiData() })
        assertEquals("data", bean("200", 0).apiPriceData())
        assertEquals(2, failure { bean("500", 2).apiPriceData() })
        // An invalid token, by code or by status, and a forced logout (code 8) are remapped.
        assertEquals(-9000, failure { bean("202032", 2).apiData() })
        assertEquals(-9000, failure { bean("8", -1001).apiPriceData() })
        assertEquals(-8000, failure { bean("8", 2).apiData() })
        // checkToken passes any other failure through to the caller.
        assertEquals(2, bean("500", 2).checkToken().statusCode)
        assertEquals(-9000, failure { bean("202032", 1).checkToken() })
        assertEquals(-8000, failure { bean("8", 1).checkToken() })
    }

    @Test
    fun failuresReachTheScreensAsEvents() {
        val heard = mutableListOf<Any>()
        val screen = object {
            @Subscribe fun on(e: TokenEvent) { heard += e }
            @Subscribe fun on(e: BlankEvent) { heard += e }
            @Subscribe fun on(e: LoginEvent) { heard += e }
        }
        EventBus.getDefault().register(screen)
        try {
            val model = object : HttpModel {}
            model.onError(ApiException(-9000, "expired"))
            model.onError(ApiException(-8000, "logged out elsewhere"))
            model.onError(UserException())
            // onError must post TokenEvent(true) for -9000, a BlankEvent carrying the message for
            // -8000, and LoginEvent(true) for UserException, in call order. Comparing the lists
            // relies on the events' equals.
            assertEquals(listOf(TokenEvent(true), BlankEvent("logged out elsewhere"), LoginEvent(true)), heard)
        } finally {
            EventBus.getDefault().unregister(screen)
        }
    }

    @Test
    fun withdrawalAboveTheBalance() {
        // True when the first amount is larger, whatever its decimals: 10.01 against 10 is true,
        // and 10.00 against 10 is false.
        assertTrue(compareToJunior("50", "0.00"))
        assertTrue(compareToJunior("10.01", "10"))
        assertFalse(compareToJunior("10.00", "10"))
        assertFalse(compareToJunior("9.99", "10.00"))
    }
}
