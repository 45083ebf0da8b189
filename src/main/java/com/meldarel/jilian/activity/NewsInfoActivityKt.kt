/*
 * Opens NewsInfoActivity for one NewsBean, stored under the "msg" key that NewsInfoActivity reads
 * back.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.NewsBean

fun jumpNews(context: Context, bean: NewsBean) {
    context.startActivity(Intent(context, NewsInfoActivity::class.java).apply {
        putExtra("msg", bean)
    })
}
