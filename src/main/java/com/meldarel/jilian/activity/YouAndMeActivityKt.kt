/*
 * Opens YouAndMeActivity and attaches the given Enjoy value to the launch intent as the extra
 * "msg".
 */
@file:JvmName("YouAndMeActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.enum_.Enjoy

fun jumpYouAndMe(context: Context, enjoy: Enjoy) {
    context.startActivity(Intent(context, YouAndMeActivity::class.java).putExtra("msg", enjoy))
}
