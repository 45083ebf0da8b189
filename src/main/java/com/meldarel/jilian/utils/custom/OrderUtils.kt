/*
 * Turns an order state code into a label from the order_list array, picking some labels by whether
 * the synced user is the seller; any other code gives an empty string.
 */
package com.meldarel.jilian.utils.custom

import android.content.Context
import com.meldarel.jilian.R
import com.meldarel.jilian.utils.UserHelper

const val ORDER_ALL_STATE: Int = 0
const val ORDER_UNPAID: Int = 1
const val ORDER_UNPAID2: Int = 2
const val ORDER_PAID: Int = 3

fun getOrderStateName(context: Context, state: Int, sellerId: Int): String {
    val stringArray = context.resources.getStringArray(R.array.order_list)
    val syncUser = UserHelper.getSyncUser()
    return when (state) {
        ORDER_ALL_STATE -> stringArray[0]
        // With no synced user the id defaults to 1, so seller 1 gets the seller label.
        ORDER_UNPAID2 -> if ((syncUser?.userId ?: 1) == sellerId) stringArray[2] else stringArray[1]
        ORDER_PAID -> stringArray[3]
        4 -> {
            if ((syncUser?.userId ?: 1) == sellerId) stringArray[5]
            else stringArray[4]
        }
        5 -> {
            "已评价"
        }
        else -> ""
    }

}
