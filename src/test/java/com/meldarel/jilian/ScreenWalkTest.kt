/*
 * Walks the app from the splash screen by touch events on a 360 by 740 dp screen with native
 * graphics, checking layouts on the way. touch() waits until a view is shown and its window is
 * laid out, runs check() on that window, then sends a down and an up event at the view's centre
 * through the root and asserts the view itself got them. check() asserts that every shown control
 * with an id and either a click listener or text has a non-zero size and, unless some ancestor
 * scrolls, fits inside the display.
 */
package com.meldarel.jilian

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldarel.jilian.activity.LoginActivity
import com.meldarel.jilian.utils.UserHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Walks from the start on a 360 by 740 dp phone by touch: consent, tabs, the publish grid and the
 * sign-in forms. Each control shown has a size, lies on the screen, and a touch at its centre
 * reaches it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : ListAppTest() {
    @Test
    fun walkFromTheStart() {
        loggedIn("13900000002")
        UserHelper.clear()
        // The account is registered and its local session cleared, so the walk starts signed out;
        // the positive button of the dialog on top is touched before any tab.
        val main: MainActivity = next(launch(com.meldarel.jilian.activity.SplashActivity::class.java))
        touch(ShadowDialog.getLatestDialog().window!!.decorView, R.id.positive)
        touch(main.window.decorView, R.id.ll_publish)
        val grid = shadowOf(main.application).latestPopupWindow
        // The publish grid is a popup window, so its own root view is checked, then the popup is
        // dismissed so later touches reach the main window.
        check(grid.contentView.rootView)
        grid.dismiss()

        touch(main.window.decorView, R.id.llMine)
        val login: LoginActivity = next(main)
        touch(login.window.decorView, R.id.bt_register)
        touch(login.window.decorView, R.id.bt_phone)
        check(login.window.decorView)
        // iv_back is touched twice, once for each of the two pages opened by the register and
        // phone buttons.
        repeat(2) { touch(login.window.decorView, R.id.iv_back) }
        touch(login.window.decorView, R.id.bt_login)
        login.type(R.id.et_password_phone, "13900000002").type(R.id.et_password, "secret1")
        touch(login.window.decorView, R.id.iv_check)
        touch(login.window.decorView, R.id.bt_login)
        waitUntil("the login") { login.isFinishing }

        for (tab in listOf(R.id.ll_message, R.id.llFollow, R.id.llMine, R.id.ll_home)) touch(main.window.decorView, tab)
    }

    /** Touches the centre of [id] as a finger would, after checking the window it lies in. */
    private fun touch(root: View, id: Int) {
        waitUntil { root.findViewById<View>(id)?.isShown == true && root.isLaidOut }
        check(root)
        val view = root.findViewById<View>(id)
        // getLocationInWindow gives the position in the root's window, the space
        // dispatchTouchEvent on the decor view uses; a view at 20, 100 that is 80 by 40 px is
        // touched at 60, 120.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        var touched: View? = null
        // The listener only records which view got the event and returns false, so the view's own
        // click handling still runs; it is removed after the gesture.
        view.setOnTouchListener { v, _ -> touched = v; false }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one time and position so they form a tap, and the touchscreen
            // source marks them as finger input.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0).also { it.source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        }
        view.setOnTouchListener(null)
        assertTrue("a touch at the centre of ${name(view)} does not reach it", touched === view)
        waitUntil { true }
    }

    /** Every control and text shown in [root] has a size and, unless it scrolls, lies on the screen. */
    private fun check(root: View) {
        waitUntil { root.isLaidOut }
        val screen = root.resources.displayMetrics
        // scrolls climbs the parents until one is a ScrollView, RecyclerView or AbsListView, so
        // content inside any of them may reach past the screen.
        fun scrolls(v: View): Boolean = (v.parent as? View)?.let { it is ScrollView || it is RecyclerView || it is AbsListView || scrolls(it) } ?: false
        // Only views with a positive id count, which skips id-less layouts and texts; a view must
        // also have a click listener or show non-empty text.
        for (v in views(root).filter { it.isShown && it.id > 0 && (it.hasOnClickListeners() || (it is TextView && it.text.isNotEmpty())) }) {
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            assertTrue("${name(v)} is 0 px", v.width > 0 && v.height > 0)
            // Screen coordinates are compared with the display size in pixels, e.g. on a 720 px
            // wide display a view at x 700 with width 40 ends at 740 and fails.
            assertTrue("${name(v)} lies off the screen", scrolls(v) ||
                (at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= screen.widthPixels && at[1] + v.height <= screen.heightPixels))
        }
    }

    /**
     * Falls back to toString when the id has no resource entry name, so failure messages always
     * carry a label.
     */
    private fun name(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
}
