/*
 * Starts CitySelecterActivity for a result; the picked city comes back under the "msg" extra.
 */
@file:JvmName("CitySelecterActivityKt")

package com.meldarel.jilian.activity

import android.app.Activity
import android.content.Intent

fun jumpCitySelector(context: Activity,code:Int){
    val mIntent = Intent(context, CitySelecterActivity::class.java)
    context.startActivityForResult(mIntent,code)
}
