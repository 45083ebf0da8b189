/*
 * Publishes one free-form post through each of four entry points: three channels reached from the
 * publish grid and a direct jumpZiyou call with 9. Each channel's list is then read at the
 * backend, and each must hold exactly one post with the typed title and that channel's category.
 */
package com.meldarel.jilian

import com.meldarel.jilian.activity.PublishSuccessActivity
import com.meldarel.jilian.activity.ZiyouActivity
import com.meldarel.jilian.activity.jumpZiyou
import org.junit.Assert.assertEquals
import org.junit.Test

/** J26: the free-form form posts to the endpoint of the channel it was opened for. */
class PublishFreeFormTest : PublishTest() {
    /**
     * Fills the ZiyouActivity form, submits, and waits until the form finishes and hands over to
     * PublishSuccessActivity.
     */
    private fun publish(form: ZiyouActivity, title: String) {
        type(form, R.id.et_title, title)
        click(form, R.id.ll_type)
        pick(1)
        city(form, R.id.ll_address, "北京", "北京")
        addImages(form, R.id.rv_cover)
        type(form, R.id.et_phone, "13900000000")
        click(form, R.id.bt_submit)
        waitUntil(title) { form.isFinishing }
        next<PublishSuccessActivity>(form)
    }

    @Test
    fun eachChannel() {
        val main = started()
        photos(1)
        grid(main, "对接供需")
        agree()
        val finance = next<android.app.Activity>(main)
        click(finance, R.id.rl_zhaopin)
        publish(next(finance), "找人合伙开店")
        grid(main, "是你是我")
        val dating = next<android.app.Activity>(main)
        click(dating, R.id.rl_zhaopin)
        publish(next(dating), "周末一起爬山")
        grid(main, "上班生活")
        val work = next<android.app.Activity>(main)
        click(work, R.id.rl_zhaopin)
        publish(next(work), "招兼职店员")
        jumpZiyou(main, 9)
        publish(next(main), "老乡聚会")

        // Only the share-life list needs a filter, modular 9, the same value passed to jumpZiyou;
        // single fails if any list holds more or fewer than one post.
        val titles = listOf("release/selFinance", "release/selYouAndMe", "release/selRecruit").map { list(it).single() } +
                list("release/selShareLife", "modular" to 9).single()
        // The same pick(1) yields a different secondItemize in each channel, since each form
        // offers its own category list.
        assertEquals("找人合伙开店 项目股权,周末一起爬山 兴趣搭子,招兼职店员 门店销售,老乡聚会 校友会",
            titles.joinToString(",") { it["title"].asString + " " + it["secondItemize"].asString })
    }
}
