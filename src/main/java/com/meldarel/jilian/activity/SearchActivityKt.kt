/*
 * Starts SearchActivity with no extras; the keyword is entered on that screen.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

fun jumpSearch(context: Context) {
    context.startActivity(
        Intent(
            context,
            SearchActivity::class.java
        )
    )
}
