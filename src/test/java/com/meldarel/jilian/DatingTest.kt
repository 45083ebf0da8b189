/*
 * Shows how dating profiles lead a viewer with no profile of their own to fill one in before
 * viewing details. The publisher posts two profile posts, with issue 1 and personal fields, and
 * one free-form post with issue 2. The viewer taps a profile and is sent to
 * PublishUserInfoActivity. There the test confirms each dialog row, types height and weight, fakes
 * the city picker's result and submits. It then checks the height stored at the backend and swipes
 * the details pager to the next profile.
 */
package com.meldarel.jilian

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.meldarel.jilian.activity.PublishUserInfoActivity
import com.meldarel.jilian.activity.YouAndMeActivity
import com.meldarel.jilian.activity.YouAndMeInfoActivity
import com.meldarel.jilian.bean.CityInfoBean
import com.meldarel.jilian.bean.CitySelectBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J24: dating profiles browsed, my own profile filled when it is missing, then the details swiped. */
class DatingTest : ListAppTest() {
    @Test
    fun browseFillProfileAndSwipe() {
        val other = publisher()
        for ((title, type) in listOf("周末一起爬山" to 601, "找个读书搭子" to 602))
            other.publish("release/youAndMe", "title" to title, "type" to type, "cover" to "[]", "addr" to "浙江省 杭州市",
                "issue" to 1, "sex" to 1, "birth" to "1995-05-01", "height" to 175, "weight" to 65, "see" to 1,
                "emotion" to 1, "education" to 6, "constellation" to 5, "zodiac" to 3)
        other.publish("release/youAndMe", "title" to "周日读书会", "type" to 602, "addr" to "浙江省 杭州市", "desc" to "带一本书来",
            "images" to "[]", "issue" to 2, "phone" to "13900000009") // free-form, as ZiyouActivity sends it
        val me = loggedIn()
        val main = startApp()
        tap(main, "是你是我")
        val channel: YouAndMeActivity = next(main)
        // The free-form post must be listed above 找个读书搭子.
        waitUntil("the profiles") { texts(channel).before("周日读书会", "找个读书搭子") }

        tap(channel, "找个读书搭子")
        // The tap starts a new screen because the viewer has no profile yet. peek waits without
        // removing that intent.
        waitUntil("my profile asked for") { shadowOf(channel).peekNextStartedActivity() != null }
        val form: PublishUserInfoActivity = next(channel)
        // Each row opens a dialog, and tapping 确定 accepts its preset value.
        for (row in listOf(R.id.ll_affective, R.id.ll_birthday, R.id.ll_learn, R.id.ll_constellation, R.id.ll_shengxiao)) {
            click(form, row)
            tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        }
        form.findViewById<EditText>(R.id.et_height).setText("170")
        form.findViewById<EditText>(R.id.et_weight).setText("60")
        click(form, R.id.ll_address)
        val city = CitySelectBean(1, CityInfoBean("中国"), CityInfoBean("浙江省"), CityInfoBean("杭州市"))
        // The city picker never runs. Its started intent is taken and answered with RESULT_OK and
        // a CitySelectBean under "msg".
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("msg", city))
        click(form, R.id.bt_submit)
        waitUntil("the details") { shadowOf(form).peekNextStartedActivity() != null }
        // The viewer's profile read back from the backend holds the typed height.
        assertEquals("170", me.send("release/selYouAndMeUser").asJsonObject["height"].asString)

        val info: YouAndMeInfoActivity = next(form)
        // Re-reads the current page each call, because swiping changes currentItem.
        fun shown() = info.fragmentadapter.fragments[info.binding.viewpager.currentItem].requireView()
        waitUntil("the first profile") { "找个读书搭子" in texts(shown()) }
        // 右滑 moves the pager from 找个读书搭子 to 周末一起爬山.
        tap(shown(), "右滑")
        waitUntil("the next profile") { "周末一起爬山" in texts(shown()) }
    }
}
