package com.meldarel.jilian

import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Not a test: the README's start command runs it (mvn -q test -Dtest=StartApp). It starts the
 * stand-in backend and the app from SplashActivity, and prints what the screen it lands on shows.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val main = startApp()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        Thread.sleep(500)
        waitUntil { true }
        println("== ${main.javaClass.simpleName}")
        texts(main).forEach { println(it) }
    }
}
