/*
 * Starts YouAndMeInfoActivity with the page, optional bean list, start position and single id as
 * extras, under the keys initView reads; the defaults -1 and 0 mean no preselected item and no
 * extra page.
 */
@file:JvmName("YouAndMeInfoActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.YouAndMeBean
import java.io.Serializable

fun jumpYouAndMeInfo(context: Context, page: Int, newList: ArrayList<YouAndMeBean>?, position: Int = -1, id: Int = 0) {
    context.startActivity(
        Intent(context, YouAndMeInfoActivity::class.java)
            .putExtra("msg", page)
            .putExtra("msg1", newList as Serializable?)
            .putExtra("position", position)
            .putExtra("msg2", id)
    )
}
