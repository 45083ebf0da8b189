/*
 * Holds the WeChat app id used by PayHelper and Int payment status codes.
 */
package com.zendavia.base.utils

const val WECHAT_API_ID = "YOUR_WECHAT_APP_ID"

const val PAY_SUCCESS = 9000//成功
const val PAY_FAILD = 9001//失败
const val PAY_CANCEL = 9002//取消
