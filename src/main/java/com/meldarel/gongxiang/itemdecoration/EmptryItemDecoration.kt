/*
 * Adds a gap of itemOffsets below each item, and with inHeaderEdge also above the adapter's first
 * item, without drawing anything into it.
 */
package com.meldarel.gongxiang.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendavia.base.utils.dp2px

class EmptryItemDecoration(itemOffsets: Int = 1, var inHeaderEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    /**
     * The constructor value after dp2px; the default is 1.
     */
    val itemOffsets = dp2px(itemOffsets)

    var mOutBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item also gets a top offset when header edge is enabled
        if (inHeaderEdge) {
            // getChildAdapterPosition gives -1 (NO_POSITION) for a view being removed, so such a
            // view only gets the bottom gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, itemOffsets, 0, itemOffsets)
            } else {
                outRect.set(0, 0, 0, itemOffsets)
            }
        } else {
            outRect.set(0, 0, 0, itemOffsets)
        }
    }

}
