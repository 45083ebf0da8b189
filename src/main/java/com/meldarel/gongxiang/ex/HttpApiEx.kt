/*
 * Builds the Retrofit HttpApi for BASE_URL from the app context; the Activity and Fragment
 * overloads return that screen's httpApi instead.
 */
package com.meldarel.gongxiang.ex

import android.app.Activity
import androidx.fragment.app.Fragment
import com.meldarel.gongxiang.api.BASE_URL
import com.meldarel.gongxiang.api.HttpApi
import com.meldarel.youxuan.model.api.RetrofitClient
import com.zendavia.base.BaseApp

fun getHttpApi(): HttpApi =
    RetrofitClient.initClient(BaseApp.context, BASE_URL).getRetrofit().create(HttpApi::class.java)

fun getHttpApi(activity: Activity): HttpApi = activity.httpApi

fun getHttpApi(fragment: Fragment): HttpApi = fragment.httpApi
