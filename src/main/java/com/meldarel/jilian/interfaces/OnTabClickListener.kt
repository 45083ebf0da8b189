/*
 * Callback reporting a clicked view together with its integer index.
 */
package com.meldarel.jilian.interfaces

import android.view.View

interface OnTabClickListener {
    fun onClick(view: View,index:Int)
}
