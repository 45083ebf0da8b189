/*
 * Reserves itemOffsets below each item, and in onDraw paints that strip in the given color from
 * edge past the left bound to the right bound. getItemOffsets makes the space and onDraw fills it,
 * so both rely on the same itemOffsets. The Paint is built lazily on the first draw.
 */
package com.meldarel.gongxiang.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendavia.base.utils.dp2px

class LeftLinearItemDecoration(
        itemOffsets: Int = 1,
        leftEdge: Int = 0,
        color: Int = Color.parseColor("#EEEEEE")
) : RecyclerView.ItemDecoration() {


    val itemOffsets = dp2px(itemOffsets)

    var mOutBounds = Rect()

    val edge: Int = dp2px(leftEdge)


    val paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.color = color
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, itemOffsets)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        c.save()

        val left: Int
        val right: Int

        // With clipToPadding the strip stays inside the padding. Otherwise it starts at
        // parent.left, which is the parent's own position in its container, and runs to the full
        // width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
        } else {
            left = parent.left
            right = parent.width
        }

        // The divider is indented edge dp on the left only and runs to the right bound.
        val finalLeft = left + edge

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Fills the reused mOutBounds with the child's bounds, including decorations and
            // margins.
            parent.getDecoratedBoundsWithMargins(child, mOutBounds)
            // Adding translationY keeps the divider on a child that is animating.
            val bottom = mOutBounds.bottom + Math.round(child.translationY)
            // For example, bottom 200 and itemOffsets 3 give a strip from 197 to 200, which is
            // exactly the space getItemOffsets reserved.
            val top = bottom - itemOffsets
            val rect = Rect(finalLeft, top, right, bottom)
            // No divider below the last visible child
            if (i != childCount - 1) {
                c.drawRect(rect, paint)
            }
        }
        c.restore()
    }

}
