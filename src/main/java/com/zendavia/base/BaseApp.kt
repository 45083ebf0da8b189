/*
 * Stores the Application in static companion fields during onCreate; context and instance are
 * lateinit, so reading them before then throws.
 */
package com.zendavia.base

import android.app.Application
import android.content.Context

/**
 * 用来初始context工具
 */
open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        instance = this
    }

    companion object {
        @get:JvmStatic
        lateinit var context: Context
            private set

        @get:JvmStatic
        lateinit var instance: BaseApp
            private set
    }
}
