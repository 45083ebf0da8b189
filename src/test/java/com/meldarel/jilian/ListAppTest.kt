package com.meldarel.jilian

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.utils.UserHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** AppTest with posts by another user, taps by shown text and the popup windows. */
abstract class ListAppTest : AppTest() {
    /** Another user who publishes; no one stays logged in. */
    fun publisher(phone: String = "13900000009", name: String = "老王") = loggedIn(phone, name).also { UserHelper.clear() }

    /** Sends [path] as this user and returns the answer's data (a new post's id). */
    fun UserBean.send(path: String, vararg fields: Pair<String, Any?>) =
        JsonParser.parseString(post(path, "userId" to userId, "token" to token, *fields)).asJsonObject["data"]

    fun UserBean.publish(path: String, vararg fields: Pair<String, Any?>) = send(path, *fields).asInt

    fun views(v: View): Sequence<View> = sequenceOf(v) +
        if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    /** Taps what shows [text], as a finger would: the nearest view that listens for clicks. */
    fun tap(root: View, text: String) {
        var v: View? = views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
            ?: error("\"$text\" is not shown")
        while (!v!!.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The window put up last, such as a popup. */
    fun topWindow(): View {
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        return ReflectionHelpers.getField<List<View>>(global, "mViews").last()
    }

    fun List<String>.before(a: String, b: String) = indexOf(a) in 0 until indexOf(b)
}
