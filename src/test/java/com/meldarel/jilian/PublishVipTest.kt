/*
 * Drives the recruitment, investment and dating publish forms to the end for a user whom the
 * Member shadow reports as a VIP, then reads each post back from a backend list endpoint and
 * compares chosen fields. form() starts the app, opens the channel's right tile and, if given, a
 * tile of the type chooser, then waits for the VIP check to start the form; submit() types the
 * phone and sends it. Each test fills its fields through pickers and the city screen, so the wheel
 * indices and the expected text depend on each other.
 */
package com.meldarel.jilian

import android.app.Activity
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.bean.VipBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** J27-J29 behind the VIP check, for a user whom the server reports as a member (test only). */
@Config(shadows = [PublishVipTest.Member::class], instrumentedPackages = ["com.meldarel.jilian.bean"])
class PublishVipTest : PublishTest() {
    /**
     * Robolectric shadow that replaces UserBean.getVip, so every UserBean in the instrumented bean
     * package reports the same VipBean; the Config annotation both registers it and instruments
     * that package, and both are needed for the shadow to take effect.
     */
    @Implements(UserBean::class)
    class Member {
        @Implementation
        fun getVip() = VipBean(1, "", "", 1, "", "", 3, 1, "", "", "", 0)
    }

    /** From the template chooser of the grid's [channel]: its right tile, then [tile] of the type chooser if any. */
    private fun form(channel: String, tile: Int?): Activity {
        val main = started()
        photos(1)
        var screen = rightTile(main, channel)
        if (tile != null) {
            screen = next(screen)
            click(screen, tile)
        }
        // The chooser starts the form only once the VIP check answers, so the test waits for a
        // queued start before next() reads it.
        waitUntil("the VIP check") { org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null }
        return next(screen)
    }

    private fun submit(form: Activity) {
        // The phone is typed last, just before submit, after every picker on the form has been
        // filled.
        type(form, R.id.et_phone, "13900000000")
        click(form, R.id.bt_submit)
        posted(form)
    }

    @Test
    fun recruitment() {
        val form = form("上班生活", R.id.rl_zhaopin)
        type(form, R.id.et_title, "招咖啡师")
        click(form, R.id.ll_type)
        pick(0)
        city(form, R.id.ll_address, "湖北", "武汉")
        click(form, R.id.tv_salary_type)
        pick(0)
        click(form, R.id.tv_salary)
        pick(2, 7)
        click(form, R.id.ll_birthday)
        pick()
        click(form, R.id.ll_sex)
        pick(1)
        click(form, R.id.ll_learn)
        pick(4, 0)
        click(form, R.id.ll_see)
        pick(2)
        type(form, R.id.et_rongzi_fangxiang, "全职")
        type(form, R.id.et_job_title, "咖啡师")
        submit(form)
        // single() also asserts that exactly one post with form 1 exists, so any second recruiting
        // post fails the test here.
        val post = list("release/selRecruit", "form" to 1).single()
        // The expected text must match the joined field values character for character, spaces
        // included, since each field is added with one space between.
        assertEquals("招咖啡师 软件开发 湖北 武汉  3K 6K 2 5 以上 咖啡师 3", listOf("title", "secondItemize", "addr", "minSalary",
            "maxSalary", "sex", "education", "educationAround", "jobTitle", "see").joinToString(" ") { post[it].asString })
    }

    @Test
    fun investment() {
        val form = form("对接供需", R.id.rl_yingpin)
        type(form, R.id.et_title, "天使投资")
        click(form, R.id.ll_type)
        pick(1)
        click(form, R.id.tv_price)
        pick(9, 0, 1)
        click(form, R.id.ll_see)
        pick(2)
        city(form, R.id.ll_address, "上海", "上海")
        submit(form)
        val post = list("release/selFinance", "form" to 1).single()
        assertEquals("天使投资 项目股权 10 以上 4 上海 ", listOf("title", "secondItemize", "minAmount", "maxAmount", "amountUnit", "addr")
            .joinToString(" ") { post[it].asString })
    }

    @Test
    fun datingTemplate() {
        val form = form("是你是我", null)
        type(form, R.id.et_title, "找个饭搭子")
        click(form, R.id.ll_type)
        pick(0)
        city(form, R.id.ll_address, "广东", "广州")
        addImages(form, R.id.rv_cover)
        submit(form)
        val post = list("release/selYouAndMe").single()
        assertEquals("找个饭搭子 同城交友 广东 广州  1", listOf("title", "secondItemize", "addr", "issue").joinToString(" ") { post[it].asString })
    }
}
