/*
 * Works like LeftLinearItemDecoration: it reserves itemOffsets below each item and paints a
 * colored strip there. Here the strip is indented by edge on both sides, and it is drawn under
 * every visible child, including the last one.
 */
package com.meldarel.gongxiang.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendavia.base.utils.dp2px

class LinearItemDecoration(
        itemOffsets: Int = 1,
        edge: Int = 0,
        color: Int = Color.parseColor("#EEEEEE")
) : RecyclerView.ItemDecoration() {


    val itemOffsets = dp2px(itemOffsets)

    var mOutBounds = Rect()

    /**
     * This property shadows the edge parameter; onDraw uses this converted value.
     */
    val edge: Int = dp2px(edge)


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

        // Without clipToPadding the strip runs from 0 to the full width, in the parent's own
        // coordinates.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
        } else {
            left = 0
            right = parent.width
        }


        // For example, width 1080, no padding and edge 16 give a strip from 16 to 1064.
        val finalLeft = left + edge
        val finalRight = right - edge


        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mOutBounds)
            // The decorated bottom plus translationY lets the strip follow an animating child, and
            // the top sits itemOffsets above it to fill the reserved gap.
            val bottom = mOutBounds.bottom + Math.round(child.translationY)
            val top = bottom - itemOffsets
            c.drawRect(Rect(finalLeft, top, finalRight, bottom), paint)
        }
        c.restore()
    }

}
