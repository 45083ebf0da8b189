/*
 * Opens ZiyouActivity, passing the required type as the "msg" Int extra.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpZiyou(
    context: Context,
    type: Int
) {
    context.startActivity(Intent(context, ZiyouActivity::class.java).putExtra("msg", type))
}
