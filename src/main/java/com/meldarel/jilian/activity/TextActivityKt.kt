/*
 * Starts TextActivity for a result under the given request code, passing title, content, hint,
 * tips and filter as extras. The entered text comes back in the result Intent's "msg" extra.
 */
@file:JvmName("TextActivityKt")

package com.meldarel.jilian.activity

import android.content.Intent
import com.meldarel.gongxiang.base.BaseActivity

fun jumpText(
    activity: BaseActivity,
    title: String?,
    content: String?,
    hint: String?,
    tips: String?,
    code: Int,
    filter: String? = null
) {
    activity.startActivityForResult(
        Intent(activity, TextActivity::class.java)
            .putExtra("title", title)
            .putExtra("content", content)
            .putExtra("hint", hint)
            .putExtra("tips", tips)
            .putExtra("filter", filter),
        code
    )
}
