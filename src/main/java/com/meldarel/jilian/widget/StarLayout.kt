/*
 * Shows a horizontal row of maxStar star images: the first selectStar use the selectRate drawable
 * and the rest use the normal star. Every setter method clears all children and rebuilds the row,
 * so no star is ever updated in place.
 */
package com.meldarel.jilian.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.meldarel.jilian.R
import com.zendavia.base.utils.dp2px

class StarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Stars are built in init and again by setSelectStar, setMaxStar and setSelectRate.
     */
    @set:JvmName("assignMaxStar")
    var maxStar: Int = 2
    /**
     * With maxStar 5 and selectStar 3, positions 0–2 are selected and 3–4 are normal. Values above
     * maxStar select every star, and zero or less selects none.
     */
    private var selectStar: Int = 1
    /**
     * The JvmName avoids a JVM clash with setMaxStar and setSelectRate. Assigning these properties
     * directly stores the value without rebuilding the stars.
     */
    @set:JvmName("assignSelectRate")
    var selectRate: Int = R.mipmap.ic_xing_select_2

    init {
        addChildStar()
    }

    private fun addChildStar() {
        for (i in 0 until maxStar) {
            if (selectStar > i) {
                createChildView(i, true)
            } else {
                createChildView(i, false)
            }
        }
    }

    fun setMaxStar(max: Int) {
        maxStar = max
        setSelectStar(selectStar)
    }

    fun setSelectRate(res: Int) {
        selectRate = res
        setSelectStar(selectStar)
    }

    fun setSelectStar(number: Int) {
        selectStar = number
        removeAllViews()
        addChildStar()
    }

    private fun createChildView(position: Int, isSelect: Boolean) {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val view = ImageView(context)
        view.setPadding(0, 0, dp2px(4f), 0)
        view.setImageResource(if (isSelect) selectRate else R.mipmap.ic_star_normal)
        addView(view, params)
    }
}
