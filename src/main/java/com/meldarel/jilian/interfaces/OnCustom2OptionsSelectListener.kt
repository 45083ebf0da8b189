/*
 * Callback delivering four option indices, an optional view and a checked position.
 */
package com.meldarel.jilian.interfaces

import android.view.View

interface OnCustom2OptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int,options4: Int, v: View?,checkedPosition:Int)
}
