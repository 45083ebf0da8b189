package com.meldarel.jilian

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meldarel.jilian.activity.CitySelecterActivity
import com.meldarel.jilian.activity.PublishSuccessActivity
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.utils.ItemizeHelper
import com.zendavia.base.utils.getValue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The publishing jobs' moves: pickers, the city screen, the backend's lists. */
abstract class PublishTest : ListAppTest() {
    lateinit var me: UserBean

    /** The app started for a logged-in user, with the categories it keeps. */
    fun started(): MainActivity {
        me = loggedIn()
        val main = startApp()
        waitUntil("the categories") { getValue("itemizeJson", "").isNotEmpty() }
        ItemizeHelper.pareJson()
        return main
    }

    fun <T : View> all(view: View, cls: Class<T>): List<T> = listOfNotNull(cls.takeIf { it.isInstance(view) }?.cast(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), cls) } else emptyList()

    /** Turns the wheels of the picker on top to [items] and presses its submit button. */
    fun pick(vararg items: Int) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val wheels = all(root, WheelView::class.java).filter { it.isShown }
        items.forEachIndexed { i, item -> wheels[i].currentItem = item }
        (root.findViewById(R.id.btnSubmit) ?: all(root, Button::class.java).first { it.text == "确定" }).performClick()
        idle()
    }

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Taps the row of [list] that shows [text]. */
    fun tap(list: RecyclerView, text: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle()
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (text in texts(row)) return row.performClick().let { }
        }
        error("no row $text")
    }

    /** Taps [name] in the publish grid that the main screen's publish button opens. */
    fun grid(main: MainActivity, name: String) {
        click(main, R.id.ll_publish)
        tap(shadowOf(main.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_view), name)
    }

    /** Opens the template chooser of the grid's [channel], past its hint, and taps its right tile. */
    fun rightTile(main: MainActivity, channel: String): Activity {
        grid(main, channel)
        if (channel == "对接供需") agree()
        return next<Activity>(main).also { click(it, R.id.rl_yingpin) }
    }

    /** Taps the add cell of an image grid; the picker hands back the gallery's photos. */
    fun addImages(activity: Activity, grid: Int) {
        val list = activity.findViewById<RecyclerView>(grid)
        val add = list.adapter!!.itemCount - 1
        list.scrollToPosition(add)
        idle()
        list.findViewHolderForAdapterPosition(add)!!.itemView.performClick()
        idle()
    }

    /** Picks a city on the city screen that [form] opens from [row], and brings the result back. */
    fun city(form: Activity, row: Int, province: String, city: String) {
        click(form, row)
        val screen: CitySelecterActivity = next(form)
        waitUntil { screen.domesticFragment.adapter.data.isNotEmpty() }
        tap(screen.domesticFragment.binding.recyclerView, province)
        tap(screen.domesticFragment.binding.recyclerView, city)
        confirm(form, screen)
    }

    fun confirm(form: Activity, screen: CitySelecterActivity) {
        click(screen, R.id.tv_right)
        val request = Intent(form, CitySelecterActivity::class.java)
        shadowOf(form).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Presses the positive button of the alert on top. */
    fun agree() {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The form has sent its post and opened the success screen. */
    fun posted(form: Activity) {
        runCatching { waitUntil { form.isFinishing } }.onFailure { throw AssertionError("not posted: ${toast()}") }
        next<PublishSuccessActivity>(form)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The posts a list endpoint of the backend now shows. */
    fun list(path: String, vararg fields: Pair<String, Any?>): List<JsonObject> =
        (JsonParser.parseString(post(path, "page" to 1, *fields)).asJsonObject["data"] as? JsonArray ?: JsonArray())
            .map { it.asJsonObject }

    /** The bytes stored in OSS at each address of a JSON list of the backend's image addresses. */
    fun stored(addresses: String) = JsonParser.parseString(addresses).asJsonArray.map {
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(it.asString).build())
            .execute().use { r -> r.body!!.bytes().size }
    }
}
