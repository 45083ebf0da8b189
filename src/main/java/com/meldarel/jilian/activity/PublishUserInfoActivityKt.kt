/*
 * Packs the arguments into one intent under fixed keys: enjoy under "msg", page under "msg1", the
 * list under "msg2", and lifeId and position under their own names. PublishUserInfoActivity must
 * read exactly these keys.
 */
@file:JvmName("PublishUserInfoActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.YouAndMeBean
import com.meldarel.jilian.enum_.Enjoy

fun jumpPublishUserInfo(
    context: Context, enjoy: Enjoy, lifeId: Int, page: Int,
    newList: ArrayList<YouAndMeBean>, position: Int
) {
    val intent = Intent(context, PublishUserInfoActivity::class.java)
    intent.putExtra("msg", enjoy)
    intent.putExtra("lifeId", lifeId)
    intent.putExtra("msg1", page)
    intent.putExtra("msg2", newList)
    intent.putExtra("position", position)
    context.startActivity(intent)
}
