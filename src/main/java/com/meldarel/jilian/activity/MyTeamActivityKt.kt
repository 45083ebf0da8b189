/*
 * Starts MyTeamActivity from any Context with an explicit intent and no extras.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpMyTeam(context: Context){
    context.startActivity(Intent(context, MyTeamActivity::class.java))
}
