/*
 * Runs three app journeys. Each one sets up another user's share-life post through direct backend
 * calls, logs a user in, and reaches the post's detail through detail. detail starts the app and
 * follows the home channel to the post titled 帐篷出租. The tests then check the follow and unfollow
 * texts and toasts, the comment summary and comment list, and the image preview's pager.
 */
package com.meldarel.jilian

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.meldarel.jilian.activity.PreviewImageActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** J13 a share-life post's detail and follow; J17 its comments; J37 full-screen preview of its images. */
class PostDetailTest : PostAppTest() {
    @Test
    fun detailAndFollow() {
        val lifeId = sharePost(otherUser())
        val me = loggedIn()
        val info = detail()
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("双人帐篷", "老王", "发布地区：浙江杭州")))
        assertEquals("关注", info.findViewById<TextView>(R.id.tv_guanzhu).text)
        click(info, R.id.ll_guanzhu)
        waitUntil("the follow") { info.findViewById<TextView>(R.id.tv_guanzhu).text == "已关注" }
        assertEquals("已关注", ShadowToast.getTextOfLatestToast())
        // The backend's follow list for this user must now name the post's id. This shows the
        // follow reached the server, not just the button text.
        assertTrue(post("releaseRelevant/selFollow", "userId" to me.userId, "token" to me.token).contains("\"releaseId\":$lifeId"))
        click(info, R.id.iv_guanzhu)
        waitUntil("the unfollow") { info.findViewById<TextView>(R.id.tv_guanzhu).text == "关注" }
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun comments() {
        val seller = otherUser()
        val lifeId = sharePost(seller)
        val buyer = otherUser("13900000003", "小红")
        post("releaseRelevant/commentNews", "userId" to buyer.first, "token" to buyer.second, "releaseId" to lifeId,
            "content" to "很好用", "star" to 3, "modular" to 1)
        loggedIn()
        val info = detail()
        // The commenter 小红 shows masked as 小*, and the count reads one comment.
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("（共1条评价）", "小*", "很好用")))
        click(info, R.id.tv_more_comment)
        val list = next<android.app.Activity>(info)
        waitUntil("the comments") { row(list.window.decorView, "很好用") != null }
        assertTrue(texts(list).containsAll(listOf("3.0", "小*", "很好用", "差评")))
    }

    @Test
    fun previewImages() {
        // A 4×4 PNG gives real image bytes for the two stored keys, so the images can be decoded.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        for (key in listOf("image/a.png", "image/b.png")) // uploaded as the app's OSS client does
            OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/jilian/$key").put(png.toByteArray().toRequestBody()).build())
                .execute().close()
        sharePost(otherUser(), images = listOf("image/a.png", "image/b.png"))
        loggedIn()
        val info = detail()
        val images = info.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the images") { images.childCount == 2 }
        // Tapping the second image means the preview must open on page 1 of 2.
        images.getChildAt(1).performClick()
        val preview: PreviewImageActivity = next(info)
        val pager = preview.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // Both pages must hold a drawable, which needs both stored images to have loaded.
        waitUntil("the images on the pages") { (0 until pager.childCount).count { (pager.getChildAt(it) as ImageView).drawable != null } == 2 }
    }

    /**
     * Waiting for the title means the tests read the detail only after its data has arrived.
     */
    private fun detail(): android.app.Activity {
        val info = openPost(startApp(), "帐篷出租")
        waitUntil("the detail") { info.findViewById<TextView>(R.id.tv_title).text == "帐篷出租" }
        return info
    }
}
