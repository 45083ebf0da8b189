/*
 * Gives every item a bottom offset of spacing after dp2px. The other three sides stay at zero, as
 * RecyclerView clears outRect before asking for offsets.
 */
package com.meldarel.gongxiang.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendavia.base.utils.dp2px

class SingleGridItemDecoration(val spanCount: Int, spacing: Int, val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    val spacing: Int = dp2px(spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }


}
