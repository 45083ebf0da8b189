/*
 * Edits the profile from Settings. The test picks an avatar from the album, then enters a nickname
 * in TextActivity and hands its result back to Settings by hand. It then checks the Mine tab text
 * and the user record at the backend.
 */
package com.meldarel.jilian

import android.widget.TextView
import com.google.gson.JsonParser
import com.meldarel.jilian.activity.SettingActivity
import com.meldarel.jilian.activity.TextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J6: a new avatar from the album, cropped and uploaded, and a new nickname through the name filter. */
class EditProfileTest : PublishTest() {
    @Test
    fun avatarAndNickname() {
        val main = started()
        photos(1)
        click(main, R.id.llMine)
        idle()
        click(main, R.id.iv_setting)
        val setting: SettingActivity = next(main)
        click(setting, R.id.ll_avatar)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_mine_photo_album).performClick()
        // Waits until Settings holds a user bean after the album pick.
        waitUntil("the avatar") { setting.userBean != null }

        click(setting, R.id.ll_name)
        val editor: TextActivity = next(setting)
        // The space and "!" are dropped, so the nickname saved is 小明2号.
        type(editor, R.id.et_content, "小明 2号!")
        click(editor, R.id.tv_right)
        // Passes the editor's result code and intent to Settings as the result of a TextActivity
        // request.
        shadowOf(setting).receiveResult(android.content.Intent(setting, TextActivity::class.java),
            shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        waitUntil("the nickname on the Mine tab") { "小明2号" in texts(main) }

        // Reads the user back from the backend so the check does not depend on what the app shows.
        val held = JsonParser.parseString(post("user/getUserInfo", "userId" to me.userId, "token" to me.token))
            .asJsonObject["data"].asJsonObject
        assertEquals("小明2号", held["nickName"].asString)
        // The uploaded head image path, wrapped in a JSON array, must give a single positive count
        // from stored.
        assertTrue(stored("[\"${held["headImage"].asString}\"]").single() > 0)
    }
}
