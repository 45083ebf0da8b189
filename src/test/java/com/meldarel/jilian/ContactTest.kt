/*
 * Checks the contact routes from a post's detail screen and from customer service. openPost starts
 * the app, taps a channel on the home screen, waits for the post title in the channel list and
 * opens its detail. contract waits for the dialog fragment tagged "contract" to show. The WeChat
 * test reads the publisher's WeChat id and command in that dialog, copies the id and waits for a
 * chat record to reach the backend. The phone test confirms each AlertDialog and checks the
 * started intent.
 */
package com.meldarel.jilian

import android.Manifest
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.meldarel.jilian.activity.ConsultContractActivity
import com.meldarel.jilian.activity.YouAndMeActivity
import com.meldarel.jilian.activity.ZuxiangInfoActivity
import com.meldarel.jilian.dialog.ContractDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18: a post's publisher reached by WeChat (the contact recorded at the backend) or by phone and text, and customer service. */
class ContactTest : ListAppTest() {
    private fun contract(screen: ConsultContractActivity): ContractDialog {
        // The fragment may not exist yet. The nullable cast and safe calls keep the condition
        // false until the dialog shows.
        waitUntil("the contact dialog") { (screen.supportFragmentManager.findFragmentByTag("contract") as ContractDialog?)?.dialog?.isShowing == true }
        return screen.supportFragmentManager.findFragmentByTag("contract") as ContractDialog
    }

    /** Opens the post [title] from the home icon of its [channel]. */
    private fun openPost(channel: String, title: String): ZuxiangInfoActivity {
        // Callers log in first, because openPost starts the app itself.
        val main = startApp()
        tap(main, channel)
        val list: YouAndMeActivity = next(main)
        waitUntil("the channel") { title in texts(list) }
        tap(list, title)
        val detail: ZuxiangInfoActivity = next(list)
        waitUntil("the post") { title in texts(detail) }
        return detail
    }

    @Test
    fun contactPublisher() {
        publisher().publish("release/shareLife", "title" to "露营帐篷出租", "type" to 501, "addr" to "杭州", "modular" to 5,
            "amount" to "30", "amountType" to 1, "wechat" to "wx_laowang", "wechatCommand" to "帐篷还在吗")
        // me is the viewer; the post belongs to the publisher.
        val me = loggedIn()
        val detail = openPost("租享东西", "露营帐篷出租")

        click(detail, R.id.ll_contract)
        val contact: ConsultContractActivity = next(detail)
        click(contact, R.id.tv_wechat)
        val dialog = contract(contact)
        assertTrue(texts(dialog.dialog!!).containsAll(listOf("微信：", "wx_laowang", "帐篷还在吗")))
        dialog.binding.tvAccountCopy.performClick()
        // Copying puts the WeChat id on the clipboard as the first item.
        assertEquals("wx_laowang", contact.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // Opening WeChat contact records a chat for the viewer. The test polls the viewer's chat
        // list until the publisher's name 老王 shows.
        waitUntil("the chat recorded") { "老王" in me.send("release/userChatList", "page" to 1).toString() }
    }

    @Test
    fun callAndTextPublisher() {
        publisher().publish("release/shareLife", "title" to "同乡聚会", "type" to 901, "addr" to "杭州", "modular" to 9, "phone" to "13900000009")
        loggedIn()
        val detail = openPost("源出同根", "同乡聚会")
        shadowOf(detail.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // Each button is paired with the intent action it should start after its confirmation
        // dialog's positive button.
        for ((button, action) in listOf(R.id.iv_call_phone2 to Intent.ACTION_DIAL, R.id.iv_send_sms2 to Intent.ACTION_SENDTO)) {
            click(detail, button)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // peek waits without removing the intent. The next line removes it, so the second pass
            // sees only the SMS intent.
            waitUntil("the $action screen") { shadowOf(detail).peekNextStartedActivity()?.action == action }
            // schemeSpecificPart drops the URI scheme, leaving just the number.
            assertEquals("13900000009", shadowOf(detail).nextStartedActivity.data!!.schemeSpecificPart)
        }
    }

    @Test
    fun customerService() {
        val main = startApp()
        // No user logs in for customer service.
        click(main, R.id.tv_service)
        val contact: ConsultContractActivity = next(main)
        click(contact, R.id.tv_email)
        assertTrue(texts(contract(contact).dialog!!).containsAll(listOf("邮箱：", "service@mail.example", "sample2021")))
    }
}
