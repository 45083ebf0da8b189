package com.zendavia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingParent2
import androidx.core.widget.NestedScrollView
import com.zendavia.base.utils.logd

class CoordinatorScrollview:NestedScrollView, NestedScrollingParent2 {
    val TAG:String="ScrollView"
    /**
     * Upward scrolls (dy > 0) are taken by this view until scrollY reaches this value. At 0, none
     * are taken.
     */
    var maxScrollY: Int = 0

    /**
     * A null context throws here.
     */
    constructor(context: Context?):super(context!!){

    }

    constructor(context: Context?, attrs: AttributeSet?):super(context!!,attrs){

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {

    }

    /**
     * This accepts nested scrolls from every child on every axis.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (canScrollView(target, dy)) {
            scrollBy(0,dy)
            logd(TAG, "scrollY==" + scrollY + "maxScrollY==" + maxScrollY + "dy==" + dy)
            // Marking dy as used stops the child from also scrolling it.
            consumed[1] = dy
        }

    }
    private fun canScrollView(target: View, dy: Int):Boolean {
        return dy > 0 && scrollY < maxScrollY
    }
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // At the limit, returning false lets the child fling instead.
        if (scrollY >= maxScrollY) {
            return false
        }
        fling(velocityY.toInt())
        return true
    }
}
