/*
 * Starts FollowActivity from the given Context with a plain Intent carrying no extras.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpFollow(context: Context){
    val intent = Intent(context, FollowActivity::class.java)
    context.startActivity(intent)
}
