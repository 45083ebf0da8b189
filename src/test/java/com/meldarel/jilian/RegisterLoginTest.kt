/*
 * Runs registration, password reset and login through the LoginActivity's fragment pages, and
 * checks the expired-login prompt raised after the same account logs in elsewhere. The extension
 * functions at the end let a test chain taps and typing on whichever fragment currently fills
 * fl_container, so each step acts on the page the tap before it showed. Verification codes come
 * from the test backend's codeFor, and results are checked against the Room user store, UserHelper
 * and toast texts.
 */
package com.meldarel.jilian

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import backend.Backend
import com.meldarel.gongxiang.room.RoomHelper
import com.meldarel.jilian.activity.LoginActivity
import com.meldarel.jilian.activity.SettingActivity
import com.meldarel.jilian.utils.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J2, J3, J4, J38: register, reset the password and log in, also when the login has expired. */
class RegisterLoginTest : AppTest() {
    /**
     * Shared by all three tests and by the logins they type.
     */
    private val phone = "13900000002"

    @Test
    fun registerKeepsTheUser() {
        val login: LoginActivity = next(startApp().also { click(it, R.id.llMine) })
        login.tap(R.id.bt_register).tap(R.id.bt_phone)
        login.type(R.id.et_code_phone, phone).tap(R.id.tv_get_code)
        // The code exists only after the request has reached the backend, so the test waits until
        // codeFor returns one before reading it with !!.
        waitUntil("the code") { Backend.codeFor(phone, "register") != null }
        login.type(R.id.et_code, Backend.codeFor(phone, "register")!!).tap(R.id.iv_check).tap(R.id.bt_login)
        login.type(R.id.et_name, "阿花").type(R.id.et_password, "secret1").tap(R.id.bt_login)
        waitUntil("the login") { login.isFinishing }
        // The Room lookup is made inside runBlocking so the test thread gets the stored user
        // before asserting on it.
        val user = runBlocking { RoomHelper.getUser(UserHelper.getUserId()) }!!
        assertEquals("阿花" to phone, user.nickName to user.phone)
        assertTrue(user.token!!.isNotEmpty())
    }

    @Test
    fun resetPasswordThenLogIn() {
        loggedIn(phone)
        // The account stays on the backend while UserHelper is cleared, so tapping the Mine tab
        // then leads to the login screen that next() expects.
        UserHelper.clear()
        val login: LoginActivity = next(startApp().also { click(it, R.id.llMine) })
        login.tap(R.id.bt_login).tap(R.id.tv_forget_password)
        login.type(R.id.et_phone, phone).tap(R.id.tv_get_code)
        waitUntil("the code") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        login.type(R.id.et_code, Backend.codeFor(phone, "forget")!!).type(R.id.et_password, "newpass").tap(R.id.bt_login)
        // Leaving the ForgetPasswordFragment is taken as the sign that the reset finished; the
        // toast is checked only after that.
        waitUntil("the reset") { login.supportFragmentManager.findFragmentById(R.id.fl_container) !is com.meldarel.jilian.fragment.ForgetPasswordFragment }
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast())
        // noSpinner() is true once no fragment is tagged progress; waiting for it keeps the next
        // login from starting while the previous request still shows its spinner.
        waitUntil("the spinner gone") { login.noSpinner() }

        login.type(R.id.et_password_phone, phone).type(R.id.et_password, "secret1").tap(R.id.iv_check).tap(R.id.bt_login)
        // The old password must now be refused, which shows the reset changed the password on the
        // backend and not only in the form.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        waitUntil("the spinner gone") { login.noSpinner() }
        login.type(R.id.et_password, "newpass").tap(R.id.bt_login)
        waitUntil("the login") { login.isFinishing }
        assertEquals(phone, UserHelper.userBean!!.phone)
        assertTrue(UserHelper.isLogin())
    }

    @Test
    fun expiredLoginAsksToLogInAgain() {
        val user = loggedIn(phone)
        val main = mineTab(startApp())
        // The same account logs in elsewhere and renames itself; this phone's token is stale now.
        val token = Regex("\"token\":\"(\\w+)").find(post("user/login", "username" to phone, "password" to "secret1"))!!.groupValues[1]
        post("user/updateUserInfo", "userId" to user.userId, "token" to token, "nickName" to "新名字")

        click(main, R.id.iv_setting)
        val settings: SettingActivity = next(main)
        waitUntil("the prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(prompt).contains("登录已过期，是否重新登录"))
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val screens = listOf(settings, main)
        // Either the settings screen or the main screen may start the login screen, so both are
        // watched and the first with a queued start is used.
        waitUntil("the login screen") { screens.any { shadowOf(it).peekNextStartedActivity() != null } }
        val login: LoginActivity = next(screens.first { shadowOf(it).peekNextStartedActivity() != null })

        login.tap(R.id.bt_login).type(R.id.et_password_phone, phone).type(R.id.et_password, "secret1").tap(R.id.iv_check).tap(R.id.bt_login)
        waitUntil("the login") { login.isFinishing }
        // LoginSuccessEvent has the Mine tab load the user again.
        waitUntil("the new name") { main.fragments[3].requireView().findViewById<TextView>(R.id.tv_name).text == "新名字" }
    }
}

/**
 * True once the login screen holds no fragment tagged progress.
 */
fun LoginActivity.noSpinner() = supportFragmentManager.findFragmentByTag("progress") == null

/**
 * Runs pending fragment transactions first so the page just swapped in by a tap is the one
 * returned; the !! fails the test if the container is empty.
 */
fun LoginActivity.page(): View =
    supportFragmentManager.also { it.executePendingTransactions() }.findFragmentById(R.id.fl_container)!!.requireView()

/**
 * Returns the activity itself so taps and typing can be chained, each one finding the current page
 * afresh.
 */
fun LoginActivity.tap(id: Int) = apply { page().findViewById<View>(id).performClick() }

fun LoginActivity.type(id: Int, text: String) = apply { page().findViewById<EditText>(id).setText(text) }
