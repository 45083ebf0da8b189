/*
 * Opens RewardActivity with user under "msg"; this putExtra call compiles only if UserBean is
 * Parcelable or Serializable.
 */
@file:JvmName("RewardActivityKt")

package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.UserBean

fun jumpReward(context: Context, user: UserBean) {
    val intent = Intent(context, RewardActivity::class.java)
    intent.putExtra("msg", user)
    context.startActivity(intent)
}
