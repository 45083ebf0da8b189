/*
 * Opens WorkingLifeInfoActivity and passes the given recruitId in the launch intent as the Int
 * extra "lifeId".
 */
@file:JvmName("WorkingLifeInfoActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpWorkingLifeInfo(context: Context, recruitId: Int) {
    context.startActivity(
        Intent(
            context,
            WorkingLifeInfoActivity::class.java
        ).putExtra("lifeId", recruitId)
    )
}
