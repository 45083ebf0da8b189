/*
 * Opens PublishZuxiangActivity with type under "msg" only when UserHelper reports a login;
 * otherwise it calls jumpLogin, and the type is not passed on.
 */
@file:JvmName("PublishZuxiangActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.utils.UserHelper

fun jumpPublishZuxiang(context: Context, type: Int) {
    if (UserHelper.isLogin()) {
        val intent = Intent(context, PublishZuxiangActivity::class.java)
        intent.putExtra("msg", type)
        context.startActivity(intent)
    } else {
        jumpLogin(context)
    }
}
