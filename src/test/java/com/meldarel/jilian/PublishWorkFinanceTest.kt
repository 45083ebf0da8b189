/*
 * Publishes a job-wanted post and a financing need through the type choosers of two channels,
 * checks that a non-member who picks recruitment is sent to the VIP recharge screen, and reads
 * each stored post back from the backend. chooser() composes rightTile() with next() to reach the
 * type chooser that all three tests start from. The job-wanted test first stores a resume over the
 * backend, and the form is awaited until it shows data from it; the financing test adds photos in
 * two rounds and counts the images the backend keeps.
 */
package com.meldarel.jilian

import android.app.Activity
import com.meldarel.jilian.activity.PublishYingPinActivity
import com.meldarel.jilian.activity.VIPRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J27 job-wanted and J28 financing need, from the channels' type choosers; recruitment is for members only. */
class PublishWorkFinanceTest : PublishTest() {
    /** The type chooser behind the right tile of the grid's [channel]. */
    private fun chooser(main: MainActivity, channel: String): Activity = next(rightTile(main, channel))

    @Test
    fun jobWantedFromMyResume() {
        val main = started()
        // The resume must exist before the form opens; the wait on model.age below is labelled as
        // waiting for it.
        post("release/recruitUser", "userId" to me.userId, "token" to me.token, "sex" to 2, "birth" to "1995-03-08",
            "education" to 6, "jobTitleName" to "会计", "minSalary" to "5K", "maxSalary" to "8K", "image" to "[]",
            "userEducationList" to """[{"school":"财经学院","education":"学士","major":"会计"}]""",
            "userWorkList" to """[{"office":"某公司","jobTitle":"出纳","salary":"5K-6K","salaryType":0}]""")
        val type = chooser(main, "上班生活")
        click(type, R.id.rl_yingpin)
        val form: PublishYingPinActivity = next(type)
        waitUntil("my resume") { form.model.age.isNotEmpty() }
        type(form, R.id.et_title, "求会计岗位")
        click(form, R.id.ll_type)
        pick(1)
        city(form, R.id.ll_address, "江苏", "南京")
        click(form, R.id.ll_see)
        pick(0)
        type(form, R.id.et_phone, "13900000000")
        click(form, R.id.bt_submit)
        posted(form)
        val post = list("release/selRecruit", "form" to 2).single()
        // The last word of the expected text is not one of the joined fields: the school of the
        // first education entry is added after one more space.
        assertEquals("求会计岗位 门店销售 江苏 南京  2 6 会计 财经学院", listOf("title", "secondItemize", "addr", "sex", "education", "jobTitle")
            .joinToString(" ") { post[it].asString } + " " + post["userEducationList"].asJsonArray[0].asJsonObject["school"].asString)
    }

    @Test
    fun recruitmentAsksForMembership() {
        val type = chooser(started(), "上班生活")
        click(type, R.id.rl_zhaopin)
        // Without the Member shadow the check leads to the recharge screen, not a form; the wait
        // covers the asynchronous check before next() reads the started activity.
        waitUntil("the VIP check") { shadowOf(type).peekNextStartedActivity() != null }
        next<VIPRechargeActivity>(type)
    }

    @Test
    fun financingNeed() {
        val type = chooser(started(), "对接供需")
        click(type, R.id.rl_zhaopin)
        val form: Activity = next(type)
        type(form, R.id.et_title, "门店扩张融资")
        click(form, R.id.ll_type)
        pick(0)
        click(form, R.id.tv_price)
        pick(19, 50, 1)
        // The financing area and the post's own address are two separate city rows, each with its
        // own trip through the city screen.
        city(form, R.id.ll_rongziquyu, "四川", "成都")
        click(form, R.id.ll_ronglilv)
        pick(2, 0, 4, 0)
        click(form, R.id.ll_see)
        pick(1)
        city(form, R.id.ll_address, "四川", "成都")
        type(form, R.id.et_phone, "13900000000")
        // Each tap of the add cell follows a fresh photos(1) call, so the picker is opened twice
        // with one photo prepared each time.
        photos(1)
        addImages(form, R.id.rv_desc)
        photos(1)
        addImages(form, R.id.rv_desc)
        click(form, R.id.bt_submit)
        posted(form)
        val post = list("release/selFinance", "form" to 2).single()
        assertEquals("门店扩张融资 经营借款 20 49 4 四川 成都  2", listOf("title", "secondItemize", "minAmount", "maxAmount", "amountUnit",
            "area", "see").joinToString(" ") { post[it].asString })
        // A second pick hands back the first photo with the new one; each is stored once.
        assertEquals(2, stored(post["image"].asString).size)
    }
}
