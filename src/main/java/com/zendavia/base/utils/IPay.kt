/*
 * Contract for a suspending Alipay checkout that yields a PayResult.
 */
package com.zendavia.base.utils

import android.app.Activity

interface IPay {
    suspend fun aliPay(activity: Activity, content: String): PayResult
}
