/*
 * Opens the comment screen, passing type under the "msg" extra that CommonActivity reads.
 */
@file:JvmName("CommonActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

/**
 * 跳转评论页面
 * @param type 0：我评论过谁 1：谁评论过我
 */
fun jumpCommon(context: Context, type: Int = 0) {
    context.startActivity(Intent(context, CommonActivity::class.java).putExtra("msg", type))
}
