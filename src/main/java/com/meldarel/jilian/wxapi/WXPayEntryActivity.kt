/*
 * Receives the result of a WeChat Pay request through the SDK's handler callbacks and posts it
 * again on the default EventBus. Both onCreate and onNewIntent pass the current intent to the API
 * object, and the screen closes at once if the SDK does not handle that intent. onResp maps the
 * SDK error code to one of three app statuses with a matching string, wraps them in a BaseBean
 * inside a PayEvent, and finishes after every response, whatever its type.
 */
package com.meldarel.jilian.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.meldarel.gongxiang.event.PayEvent
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.BaseBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendavia.base.utils.PAY_CANCEL
import com.zendavia.base.utils.PAY_FAILD
import com.zendavia.base.utils.PAY_SUCCESS
import com.zendavia.base.utils.WECHAT_API_ID
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's pay result screen: posts the result as a PayEvent (statusCode PAY_SUCCESS, PAY_CANCEL or PAY_FAILD)
 * to the screen that started the payment, then finishes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WECHAT_API_ID)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent that is about to be handled.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than OK or user cancel, including codes that are not listed, counts
            // as a failure.
            val (status, msg) = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> PAY_SUCCESS to getString(R.string.pay_success)
                BaseResp.ErrCode.ERR_USER_CANCEL -> PAY_CANCEL to getString(R.string.cancel)
                else -> PAY_FAILD to getString(R.string.pay_failed)
            }
            EventBus.getDefault().post(PayEvent(BaseBean(resp.errCode.toString(), status, msg, resp.errStr.orEmpty())))
        }
        finish()
    }
}
