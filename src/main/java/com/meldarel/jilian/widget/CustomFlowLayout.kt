/*
 * onMeasure and onLayout share place, which walks the children in order and reports each one's
 * position. Size and positions therefore follow the same wrapping rule.
 */
package com.meldarel.jilian.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行
 */
class CustomFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // With no width limit, every child stays on one row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var width = 0
        val height = place(maxWidth) { child, x, _ -> width = maxOf(width, x + child.measuredWidth) }
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Wraps against the width actually given, which can differ from the width used in
        // onMeasure.
        place(r - l - paddingLeft - paddingRight) { child, x, y ->
            child.layout(paddingLeft + x, paddingTop + y,
                paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
        }
    }

    /**
     * 按行摆放可见的子 View，逐个回调其左上角位置，返回总高度
     */
    private fun place(maxWidth: Int, onPlace: (View, Int, Int) -> Unit): Int {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space, but INVISIBLE ones still do.
            if (child.visibility == GONE) continue
            // x > 0 lets a child wider than the row start its own row rather than leave an empty
            // one. With maxWidth 100 and widths 60 and 50, the second child moves to x 0 of the
            // next row. No gap or margin is added between children.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            onPlace(child, x, y)
            x += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        return y + rowHeight
    }
}
