/*
 * Opens the agreement pages in the in-app web screen, pairing a default title with the page
 * address.
 */
package com.meldarel.jilian.utils

import android.content.Context

import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpWebActivity

//跳转用户协议
fun jumpUserAgreement(context: Context, title: String = context.getString(R.string.user_agreement)) {
    jumpWebActivity(context, title, SERVICE_URL)
}

//跳转隐私政策
fun jumpPrivateAgreement(
    context: Context,
    title: String = context.getString(R.string.private_agreement)
) {
    jumpWebActivity(context, title, PRICE_URL)
}

//跳转会员服务协议
fun jumpVipAgreement(context: Context, title: String = "会员服务协议") {
    jumpWebActivity(context, title, "http://docs.example/huiyuanfuwuxieyi.html")
}
