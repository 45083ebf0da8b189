/*
 * Opens ZuxiangInfoActivity with lifeId and type as extras; type is passed as Serializable, so
 * null is allowed.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

import java.io.Serializable

fun jumpZuxiangInfo(
    context: Context,
    type: Int? = 0,
    lifeId:Int
) {
    context.startActivity(Intent(context, ZuxiangInfoActivity::class.java).putExtra("msg", type as Serializable?).putExtra("lifeId",lifeId))
}
