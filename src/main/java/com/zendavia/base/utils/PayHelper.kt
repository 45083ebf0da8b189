/*
 * Starts Alipay and WeChat payments. aliPay hands the server-supplied order string to the Alipay
 * PayTask and wraps the returned map in a PayResult. wechatPay copies a WechatBean's fields into a
 * PayReq and sends it through an API created with WECHAT_API_ID. If the app is reported missing,
 * it shows a toast instead.
 */
package com.zendavia.base.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendavia.base.R
import com.zendavia.base.bean.WechatBean

object PayHelper : IPay {
    const val TAG = "PayHelper"

    /**
     * A String, unlike the Int PAY_SUCCESS declared at top level in this package.
     */
    val PAY_SUCCESS = "9000"

    override suspend fun aliPay(activity: Activity, content: String): PayResult {
        // 后台返回的支付宝必要参数
        val payTask = PayTask(activity)
        // payV2 returns only when the payment flow ends. This suspend function does not switch
        // threads, so the call blocks on the caller's dispatcher.
        val result = payTask.payV2(content, true)
        logd(TAG, "result==$result")
        return PayResult(result)
    }

    /**
     *  微信支付逻辑
     */
    fun wechatPay(activity: Activity, wechatBean: WechatBean) {
        // The label lets the package scan below leave the whole block early.
        activity.apply wechat@{
            wechatBean.let { wpBean ->
                val api = WXAPIFactory.createWXAPI(this, WECHAT_API_ID)
                val req = PayReq().apply {
                    appId = wpBean.appid
                    partnerId = wpBean.partnerid
                    prepayId = wpBean.prepayid
                    nonceStr = wpBean.noncestr
                    timeStamp = wpBean.timestamp
                    packageValue = wpBean.packageValue
                    sign = wpBean.sign
                    extData = "app data" // optional
                }
                val isWxInstalled = api.isWXAppInstalled
                //主动检查手机是否有应用  需要声明Visibility
                if (!isWxInstalled) {
                    // Runs only when the SDK reports the app missing. A match for the literal
                    // package name ends the call with neither a request nor a toast.
                    packageManager.getInstalledPackages(0)
                        ?.forEach {
                            if (it.packageName == "com.tencent.mm") {
                                return@wechat
                            }
                        }
                }
                // Re-reads the SDK flag, so only a positive SDK check sends the request.
                if (isWxInstalled) {
                    api.sendReq(req)
                } else {
                    showToast(R.string.wechat_not_exits)
                }
            }

        }

    }
}
