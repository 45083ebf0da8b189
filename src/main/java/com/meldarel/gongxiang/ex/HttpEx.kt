/*
 * Gives Fragment and Activity an httpApi property that asks RetrofitClient for a Retrofit bound to
 * BASE_URL and creates an HttpApi from it.
 */
package com.meldarel.gongxiang.ex

import android.app.Activity
import androidx.fragment.app.Fragment
import com.meldarel.gongxiang.api.BASE_URL
import com.meldarel.gongxiang.api.HttpApi
import com.meldarel.youxuan.model.api.RetrofitClient
import com.zendavia.base.BaseApp

/**
 * A custom getter, so every read repeats initClient and create instead of reusing one result.
 */
val Fragment.httpApi: HttpApi
    get() {
        return RetrofitClient.initClient(BaseApp.context, BASE_URL).getRetrofit().create(HttpApi::class.java)
    }

val Activity.httpApi: HttpApi
    get() {
        return RetrofitClient.initClient(BaseApp.context, BASE_URL).getRetrofit().create(HttpApi::class.java)
    }
