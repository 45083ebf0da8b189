/*
 * Tab title view for MagicIndicator that shows centred, single-line, ellipsized text and switches
 * its color and trailing arrow icon on selection. It also reports the bounds of its text, so a
 * measuring indicator can size itself to the words rather than to the whole view.
 */
package com.meldarel.jilian.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.meldarel.jilian.R
import com.zendavia.base.utils.dp2px
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

open class MySimplePagerTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), IMeasurablePagerTitleView {
    /**
     * Both colors stay 0 until the caller sets them.
     */
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = UIUtil.dip2px(context, 5.0)
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(context, R.mipmap.ic_up), null)
        compoundDrawablePadding = dp2px(3F)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(context, R.mipmap.ic_black_down), null)
        compoundDrawablePadding = dp2px(3F)
    }

    /**
     * Empty, so color and arrow change only on select and deselect, with no blend while scrolling.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    /**
     * Centers the text width on the view's midpoint: left 100, width 80 and text 40 px give 100 +
     * 40 - 20 = 120.
     */
    override fun getContentLeft(): Int {
        val bound = Rect()
        //多行文字时取最长的一行计算宽度
        val lineText =
            if (text.toString().contains("\n")) text.toString().split("\n").maxByOrNull { it.length }!!
            else text.toString()
        paint.getTextBounds(lineText, 0, lineText.length, bound)
        return left + width / 2 - bound.width() / 2
    }

    /**
     * Uses the font's full top-to-bottom height centered in the view: height 60 and metrics height
     * 20 give 20.
     */
    override fun getContentTop(): Int {
        val metrics: Paint.FontMetrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        val lineText =
            if (text.toString().contains("\n")) text.toString().split("\n").maxByOrNull { it.length }!!
            else text.toString()
        paint.getTextBounds(lineText, 0, lineText.length, bound)
        return left + width / 2 + bound.width() / 2
    }

    override fun getContentBottom(): Int {
        val metrics: Paint.FontMetrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }
}
