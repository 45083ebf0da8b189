/*
 * Opens UserInfoActivity for targetId, passed under the "msg" key that the activity reads back.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpUserInfo(context: Context,targetId:Int) {
    context.startActivity(Intent(context, UserInfoActivity::class.java).putExtra("msg",targetId))
}
