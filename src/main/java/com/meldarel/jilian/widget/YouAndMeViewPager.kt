/*
 * Extends ViewPager so that paging can be restricted by drag direction. While isIntercept is true,
 * the parent handles every event. Otherwise, only right-to-left drags, events after an up or
 * cancel, and any event while loadingMore is set reach the parent; left-to-right drags are neither
 * intercepted nor paged. Any exception thrown by the parent is caught and turned into false.
 */
package com.meldarel.jilian.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal

class YouAndMeViewPager : ViewPager {
    var mInitialMotionX = 0f
    var lastX = 0f
    var isUp = false
    var loadingMore = false
    /**
     * Starts as RIGHT_TO_LEFT and then holds the value from the latest MOVE.
     */
    var direction: Int
    var RIGHT_TO_LEFT = 0
        private set
    val LEFT_TO_RIGHT = 1
    private var smartRefreshLayout: SmartRefreshHorizontal? = null
    val TAG = javaClass.simpleName
    var isIntercept = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        direction = RIGHT_TO_LEFT
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isIntercept){
            return tryOnInterceptTouchEvent(ev!!)
        }

        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // direction is not reset here, so a new gesture keeps the previous gesture's
                // direction until its first MOVE.
                isUp = false
                lastX = ev.x
            }
            // lastX changes only on DOWN, so each MOVE is compared with the touch-down point: down
            // at 300 and move at 280 gives -20, which is RIGHT_TO_LEFT.
            MotionEvent.ACTION_MOVE -> setDirection(ev.x, lastX)
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isUp = true
            }
        }
        return if (isUp || loadingMore)
            tryOnInterceptTouchEvent(ev!!)
        else
            if (direction == RIGHT_TO_LEFT) {
                tryOnInterceptTouchEvent(ev!!)
            } else {
                false
            }
    }

    @SuppressLint("Recycle")
    private fun tryOnInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ignored: Exception) {
            false
        }
    }

    private fun setDirection(moveX: Float, lastX: Float) {
        direction = if (moveX - lastX < 0) RIGHT_TO_LEFT else LEFT_TO_RIGHT
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isIntercept){
            return tryOnTouchEvent(event)
        }

        return if (isUp || loadingMore)
            tryOnTouchEvent(event)
        else {
            if (direction == RIGHT_TO_LEFT) {
                tryOnTouchEvent(event)
            } else {
                // Claims the left-to-right gesture without moving the page.
                true
            }
        }
    }

    @SuppressLint("Recycle")
    private fun tryOnTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * While true, drags in both directions reach the parent's paging.
     */
    fun setSmartRefresh(isLoadingMore: Boolean) {
        loadingMore = isLoadingMore
    }
}
