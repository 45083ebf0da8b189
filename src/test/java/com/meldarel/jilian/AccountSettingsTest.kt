/*
 * Drives the settings screen end to end against the local backend. Each test logs in a user, opens
 * the Mine tab, taps the settings icon and follows every started activity with next. Results are
 * checked on screen and also by posting straight to the backend's login, so a changed password or
 * a cancelled account is confirmed on the server side. The agreement test taps clickable spans and
 * compares the web screen's title and loaded URL.
 */
package com.meldarel.jilian

import android.app.Activity
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import com.meldarel.jilian.activity.LoginActivity
import com.meldarel.jilian.activity.SettingActivity
import com.meldarel.jilian.activity.UpdatePasswordSuccessActivity
import com.meldarel.jilian.activity.WebActivity
import com.meldarel.jilian.dialog.CommonDialog
import com.meldarel.jilian.utils.UserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** J5, J7, J8: the settings screen's password change, logout, cancellation and agreements. */
class AccountSettingsTest : AppTest() {
    private val phone = "13800000001"

    /**
     * The login comes before startApp so the Mine tab opens as a logged-in user's.
     */
    private fun settings(): SettingActivity {
        loggedIn(phone)
        val main = mineTab(startApp())
        click(main, R.id.iv_setting)
        return next(main)
    }

    /**
     * Returns the backend's raw JSON reply, so callers match substrings such as the status code or
     * an error text.
     */
    private fun loginStatus(password: String) = post("user/login", "type" to "phone", "username" to phone, "password" to password)

    @Test
    fun changePassword() {
        val settings = settings()
        click(settings, R.id.ll_account_and_security)
        val security: Activity = next(settings)
        click(security, R.id.ll_update_password)
        val form: Activity = next(security)
        form.findViewById<EditText>(R.id.et_new_password).setText("changed9")
        form.findViewById<EditText>(R.id.et_confirm_password).setText("changed9")
        click(form, R.id.bt_confirm)
        // The change request completes off the main thread, so the looper is pumped until the form
        // has started the next screen.
        waitUntil("the success screen") { shadowOf(form).peekNextStartedActivity() != null }
        assertTrue(next<Activity>(form) is UpdatePasswordSuccessActivity)
        // A login with the new password returning statusCode 1 shows the backend stored the
        // change.
        assertTrue(loginStatus("changed9").contains("\"statusCode\":1"))
    }

    @Test
    fun logoutThenCancel() {
        var settings = settings()
        click(settings, R.id.bt_logout)
        assertFalse(UserHelper.isLogin())
        assertTrue(next<Activity>(settings) is MainActivity)

        settings = settings()
        click(settings, R.id.bt_cancel)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the login screen") { shadowOf(settings).peekNextStartedActivity() != null }
        // Cancelling starts two screens, MainActivity and LoginActivity. Comparing them as a set
        // accepts either order.
        val started = List(2) { shadowOf(settings).nextStartedActivity.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, LoginActivity::class.java.name), started.toSet())
        assertFalse(UserHelper.isLogin())
        // The account no longer exists at the backend, so logging in with the old password is
        // refused.
        assertTrue(loginStatus("secret1").contains("账号不存在"))
    }

    @Test
    fun agreementsOpenInTheWebScreen() {
        val main = startApp()
        (ShadowDialog.getLatestDialog() as CommonDialog).let { tapSpan(it.findViewById(R.id.message), 1) }
        // Span 1 in the consent dialog's message opens the privacy policy.
        assertPage(next(main), "隐私政策", "http://docs.example/yinsizhengce.html")

        click(main, R.id.llMine)
        val login: LoginActivity = next(main)
        // bt_login is looked up inside the fragment's view. executePendingTransactions then
        // applies the fragment change the tap queued, before tv_agreement is read.
        login.supportFragmentManager.findFragmentById(R.id.fl_container)!!.requireView().findViewById<android.view.View>(R.id.bt_login).performClick()
        login.supportFragmentManager.executePendingTransactions()
        tapSpan(login.findViewById(R.id.tv_agreement), 0)
        assertPage(next(login), "服务协议", "http://image.example/user-agreement.html")

        val settings = settings()
        click(settings, R.id.ll_user_agreement)
        assertPage(next(settings), "用户协议", "http://docs.example/yonghuxieyi.html")
    }

    /**
     * Calls onClick on the index-th ClickableSpan directly, as a tap on that span would.
     */
    private fun tapSpan(view: TextView, index: Int) =
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[index].onClick(view) }

    private fun assertPage(web: WebActivity, title: String, url: String) {
        // The screen's texts are the failure message, so a missing title shows what was there
        // instead.
        assertTrue(texts(web).toString(), texts(web).contains(title))
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}

/** The Mine tab, shown (a logged-in user's). */
fun mineTab(main: MainActivity) =
    main.also { it.findViewById<android.view.View>(R.id.llMine).performClick(); it.supportFragmentManager.executePendingTransactions() }
