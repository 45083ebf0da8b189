/*
 * Singleton giving Retrofit instances that share one OkHttpClient, whose cookies persist through
 * SharedPreferences. Call initClient first: the cookie store captures context on first use, and
 * BASE_URL starts empty.
 */
package com.meldarel.youxuan.model.api

import android.content.Context

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /** 请勿直接使用 */
    var context: Context? = null
    var BASE_URL: String = ""

    /**
     * Created once on first use, so later changes to context do not reach it.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(context)
        )
    }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .build()
    }

    fun initClient(context: Context, baseUrl : String): RetrofitClient {
        this.context = context
        this.BASE_URL = baseUrl
        return this
    }

    /**
     * Builds a new Retrofit on each call, reusing the shared client.
     */
    fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
