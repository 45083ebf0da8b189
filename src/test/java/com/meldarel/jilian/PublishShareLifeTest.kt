/*
 * Fills the share-life form from the publish grid with title, category, city, price, price type,
 * two image lists and a WeChat id, then submits. The check is on the single post stored under
 * modular 4: its fields in a fixed order, and proof that cover and description images reached
 * storage.
 */
package com.meldarel.jilian

import com.meldarel.jilian.activity.PublishSuccessActivity
import com.meldarel.jilian.activity.PublishZuxiangActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** J25: a share-life post from the publish grid, with category, city, cover, images, price and contact. */
class PublishShareLifeTest : PublishTest() {
    @Test
    fun shareLifePost() {
        val main = started()
        photos(2)
        grid(main, "租享技艺")
        agree()
        val form: PublishZuxiangActivity = next(main)
        type(form, R.id.et_title, "教吉他")
        click(form, R.id.ll_type)
        pick(1)
        city(form, R.id.ll_address, "浙江", "杭州")
        type(form, R.id.et_price, "80")
        click(form, R.id.tv_price_type)
        pick(1)
        addImages(form, R.id.rv_cover)
        addImages(form, R.id.rv_desc)
        type(form, R.id.et_wechat, "guitar88")
        click(form, R.id.bt_submit)
        waitUntil("the post") { form.isFinishing }
        next<PublishSuccessActivity>(form)
        assertEquals("发布成功", toast())

        // Posts made from 租享技艺 are filed under modular 4; single fails unless exactly one is
        // there.
        val post = list("release/selShareLife", "modular" to 4).single()
        // pick(1) on the price type yields amountType 2, and the category list gives 家电维修.
        assertEquals("教吉他 家电维修 浙江 杭州  80 2", listOf("title", "secondItemize", "addr", "amount", "amountType").joinToString(" ") { post[it].asString })
        assertEquals(listOf(true, true), stored(post["cover"].asString).map { it > 0 })
        assertEquals(2, stored(post["image"].asString).size)
    }
}
