package com.meldarel.jilian

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import backend.Backend
import org.robolectric.Shadows.shadowOf

/** Another user and their share-life post, set up at the backend; the row of a list that shows a text. */
abstract class PostAppTest : AppTest() {
    /** Registers a user at the backend only (the app keeps none of it) and returns its userId and token. */
    fun otherUser(phone: String = "13900000002", name: String = "老王"): Pair<Int, String> {
        post("user/code", "type" to "register", "username" to phone, "oldPhone" to phone)
        post("user/userRegister", "username" to phone, "captchaClient" to Backend.codeFor(phone, "register"),
            "password" to "secret1", "nickName" to name)
        val data = json(post("user/login", "type" to "phone", "username" to phone, "password" to "secret1"))
        return data["userId"].asInt to data["token"].asString
    }

    /** A share-life post of 租享你我 (modular 1) by [by]; returns its lifeId. */
    fun sharePost(by: Pair<Int, String>, title: String = "帐篷出租", images: List<String> = emptyList()): Int =
        JsonParser.parseString(post("release/shareLife", "userId" to by.first, "token" to by.second, "title" to title,
            "type" to 101, "addr" to "浙江省杭州市", "amount" to "50", "amountType" to 1, "desc" to "双人帐篷",
            "image" to Gson().toJson(images), "modular" to 1, "issue" to 1, "phone" to "13900000002"))
            .asJsonObject["data"].asInt

    fun json(reply: String) = JsonParser.parseString(reply).asJsonObject["data"].asJsonObject

    /** The item view of the first list under [root] that shows [text], or null. */
    fun row(root: View, text: String): View? {
        if (root is RecyclerView) (0 until root.childCount).map { root.getChildAt(it) }
            .firstOrNull { text in texts(it) }?.let { return it }
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> row(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    /** The screen that [from] starts, once it has started one. */
    fun <T : Activity> started(from: Activity): T {
        waitUntil("${from.javaClass.simpleName} to start a screen") { shadowOf(from).peekNextStartedActivity() != null }
        return next(from)
    }

    /** From the home tab's first channel (租享你我) to the detail of the post titled [title]. */
    fun openPost(main: MainActivity, title: String): Activity {
        waitUntil("the home icons") { row(main.window.decorView, "租享你我") != null }
        row(main.window.decorView, "租享你我")!!.performClick()
        val channel = next<Activity>(main)
        waitUntil("the post in the channel") { row(channel.window.decorView, title) != null }
        row(channel.window.decorView, title)!!.performClick()
        return next(channel)
    }
}
