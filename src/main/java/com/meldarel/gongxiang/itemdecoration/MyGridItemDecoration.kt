/*
 * Sets only a top offset of horizontalSpacing, and only on items whose adapter position is not a
 * multiple of spanCount.
 */
package com.meldarel.gongxiang.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendavia.base.utils.dp2px

class MyGridItemDecoration(val spanCount : Int, spacing: Int, horizontalSpacing : Int = 0) : RecyclerView.ItemDecoration() {

    val spacing = dp2px(spacing.toFloat())

    /**
     * Passing 0 falls back to spacing.
     */
    val horizontalSpacing = dp2px(if (horizontalSpacing != 0) horizontalSpacing.toFloat() else spacing.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)


                // Positions 0, spanCount, 2×spanCount and so on get no top gap; with spanCount 2,
                // positions 1, 3 and 5 get it.
                if (position % spanCount != 0) {
                    outRect.top = horizontalSpacing
                }



    }

}
