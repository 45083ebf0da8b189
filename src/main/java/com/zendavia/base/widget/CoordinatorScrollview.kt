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
            val oldScrollY = scrollY
            scrollBy(0, minOf(dy, maxScrollY - scrollY))
            logd(TAG, "scrollY==" + scrollY + "maxScrollY==" + maxScrollY + "dy==" + dy)
            // Marking the distance moved as used stops the child from also scrolling it.
            consumed[1] = scrollY - oldScrollY
        }

    }
    private fun canScrollView(target: View, dy: Int):Boolean {
        return dy > 0 && scrollY < maxScrollY
    }
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // At the limit, on downward flings, or while the child can scroll up, returning false lets
        // the child fling instead; its nested pre-scrolls move this view up to maxScrollY first.
        if (scrollY >= maxScrollY || velocityY <= 0 || target.canScrollVertically(1)) {
            return false
        }
        fling(velocityY.toInt())
        return true
    }
}
