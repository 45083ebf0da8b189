/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). The served SDK waits for the Alipay
 * app or its web cashier, neither of which is here, so this one takes no payment: payV2 always
 * answers unpaid, as a user who left the cashier (resultStatus 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i("PayTask", "no Alipay here; order not paid");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未安装支付宝，支付已取消");
        return result;
    }
}
