/*
 * Callback that receives the label touched on a SlideBar.
 */
package com.meldarel.jilian.widget

interface OnSlideBarTouchListener {
    fun onTouch(s: String)
}
