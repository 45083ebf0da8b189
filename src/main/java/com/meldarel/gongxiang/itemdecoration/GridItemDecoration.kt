/*
 * Computes offsets for a grid of spanCount columns. It splits spacing across the columns so that
 * each column keeps the same width. It puts horizontalSpacing above the first row and below every
 * item. includeEdge chooses whether the outer left and right edges also get spacing.
 */
package com.meldarel.gongxiang.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendavia.base.utils.dp2px

class GridItemDecoration(val spanCount : Int, spacing: Int, val includeEdge : Boolean = false, horizontalSpacing : Int = 0) : RecyclerView.ItemDecoration() {

    val spacing = dp2px(spacing.toFloat())

    /**
     * Used for the top and bottom offsets; passing 0 reuses spacing.
     */
    val horizontalSpacing = dp2px(if (horizontalSpacing != 0) horizontalSpacing.toFloat() else spacing.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Taking position modulo spanCount assumes every item spans exactly one column.
        val column = position % spanCount

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left 30, 20, 10 and right 10, 20,
            // 30, so each inner gap and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {

                outRect.top = horizontalSpacing
            }
            outRect.bottom = horizontalSpacing
        } else {
            // With the same 3 columns and spacing 30, left is 0, 10, 20 and right is 20, 10, 0, so
            // the inner gaps stay 30 and the outer edges are flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = horizontalSpacing
            }
            outRect.bottom = horizontalSpacing
        }

    }

}
