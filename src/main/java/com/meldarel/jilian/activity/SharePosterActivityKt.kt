/*
 * Opens SharePosterActivity from any Context with a plain Intent that carries no extras.
 */
@file:JvmName("SharePosterActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpSharePoster(context: Context) {
    context.startActivity(Intent(context, SharePosterActivity::class.java))
}
