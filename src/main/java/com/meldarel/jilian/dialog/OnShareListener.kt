/*
 * Callback that receives the clicked item's position and the view that was clicked.
 */
package com.meldarel.jilian.dialog

import android.view.View

interface OnShareListener {
    fun onItemClick(position: Int, view: View)
}
