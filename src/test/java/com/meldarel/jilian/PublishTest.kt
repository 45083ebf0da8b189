package com.meldarel.jilian

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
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
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The publishing jobs' moves: images in the gallery, pickers, the city screen, the backend's lists. */
abstract class PublishTest : AppTest() {
    @Before
    fun gallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Gallery.files.clear()
        Robolectric.setupContentProvider(Gallery::class.java, "media")
    }

    /** Puts [n] photos in the device's gallery. */
    fun photos(n: Int) = repeat(n) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo$it.png")
        file.outputStream().use { out ->
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED + it) }
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        Gallery.files += file
    }

    /** MediaStore as the image picker reads it. */
    class Gallery : ContentProvider() {
        companion object {
            val files = mutableListOf<File>()
        }

        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "_data", "mime_type")).apply {
                files.forEachIndexed { i, f -> addRow(arrayOf(i + 1L, f.path, "image/png")) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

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
