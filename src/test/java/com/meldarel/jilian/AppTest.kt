/*
 * Base class for the Robolectric app tests. Before each test it clears the stored login, starts
 * the backend on a free port, and points the app's base and OSS addresses at it through system
 * properties. It also grants camera and storage permissions and registers a ContentProvider that
 * serves the test gallery. Tests then launch activities, follow the intents each screen starts,
 * pump the main looper while replies arrive, and read the texts shown. Every launched activity is
 * kept so that, after the test, it can be paused, stopped and destroyed, newest first, before the
 * backend stops.
 */
package com.meldarel.jilian

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldarel.jilian.activity.SplashActivity
import com.meldarel.jilian.bean.BaseBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.dialog.CommonDialog
import com.meldarel.jilian.utils.UserHelper
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Runs the app against the stand-in backend (stubs/backend) on a free port, with a gallery of
 * images, and follows its screens the way the system would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    var port = 0

    @Before
    fun startBackend() {
        UserHelper.clear()
        // Port 0 lets the backend choose a free port, which is read back for the two URLs below.
        port = Backend.start(0)
        System.setProperty("jilian.baseUrl", "http://127.0.0.1:$port/")
        System.setProperty("jilian.ossEndpoint", "http://127.0.0.1:$port")
    }

    @After
    fun stopBackend() {
        // Reversed so that screens launched later close before the ones that started them.
        // runCatching means one failing teardown does not skip the rest or Backend.stop.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        Backend.stop()
    }

    @Before
    fun gallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // files lives in the companion object and outlasts a test, so it is emptied here.
        Gallery.files.clear()
        // Registers Gallery under the media authority, which MediaStore URIs use.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
    }

    /** Puts [n] photos in the device's gallery. */
    fun photos(n: Int) = repeat(n) {
        // Names are taken from the list size, so photos added across calls within a test do not
        // clash.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo${Gallery.files.size}.png")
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

        /**
         * Projection, selection and sort order are ignored: every query returns all files, with
         * ids counting from 1.
         */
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

    /** Runs the main looper until [done] holds; replies come back on OkHttp's threads. */
    fun waitUntil(what: String = "the screen", done: () -> Boolean) {
        // After 15 seconds it fails, naming what it waited for, rather than hanging.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Runs the main-thread tasks posted by network callbacks before done is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** The screen that [from] started last, brought up as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        // Launches the started intent's own component with that intent, so the new activity sees
        // the same extras it would get in the app.
        return launch(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /** From the launcher screen to MainActivity, the consent dialog accepted. */
    fun startApp(): MainActivity {
        val main: MainActivity = next(launch(SplashActivity::class.java))
        (ShadowDialog.getLatestDialog() as? CommonDialog)?.findViewById<View>(R.id.positive)?.performClick()
        return main
    }

    fun post(path: String, vararg fields: Pair<String, Any?>): String {
        // Null values are left out of the form rather than sent as the text null.
        val form = FormBody.Builder().apply { fields.forEach { (k, v) -> if (v != null) add(k, v.toString()) } }.build()
        val request = Request.Builder().url("http://127.0.0.1:$port/$path").post(form).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Registers [phone] at the backend and keeps the login as the app's login screen does. */
    fun loggedIn(phone: String = "13800000001", name: String = "小明"): UserBean {
        // Requests a registration code, reads it back with codeFor, registers with password
        // secret1 and logs in. The phone is then set on the login reply's user before UserHelper
        // stores it.
        post("user/code", "type" to "register", "username" to phone, "oldPhone" to phone)
        post("user/userRegister", "username" to phone, "captchaClient" to Backend.codeFor(phone, "register"),
            "password" to "secret1", "nickName" to name)
        val type = object : TypeToken<BaseBean<UserBean>>() {}.type
        val user = Gson().fromJson<BaseBean<UserBean>>(post("user/login", "type" to "phone", "username" to phone, "password" to "secret1"), type).data
        user.phone = phone
        runBlocking { UserHelper.saveUser(user) }
        return user
    }

    /** Every text a screen or dialog shows, in view order. */
    fun texts(view: View): List<String> = when {
        // Views that are not VISIBLE are skipped together with all their children, and blank
        // TextViews add nothing.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun texts(dialog: Dialog) = texts(dialog.window!!.decorView)

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()
}
