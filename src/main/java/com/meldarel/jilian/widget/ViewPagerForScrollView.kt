package com.meldarel.jilian.widget

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

/**
 * A ViewPager inside a scroll view, which would leave it no height of its own: it takes the height
 * of its current page.
 */
class ViewPagerForScrollView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass adds the pages and gives the width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val pageWidth = measuredWidth - paddingLeft - paddingRight
        val pages = (0 until childCount).map { getChildAt(it) }
            .filter { !(it.layoutParams as LayoutParams).isDecor }
        // A laid out page stands at its position times the page width; before the first layout
        // the first page is taken.
        val page = pages.minByOrNull { abs(it.left - paddingLeft - currentItem * (pageWidth + pageMargin)) } ?: return
        page.measure(
            MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(page.measuredHeight + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        )
    }
}
