/*
 * Draws a vertical column of index labels (a leading entry, A to Z, and #) and reports which label
 * a finger is over. onMeasure sizes the view from the text size and spacing. onDraw divides the
 * actual height evenly among the labels and stores that row height, and touch handling divides the
 * touch y by the same row height to find an index. The selected index drives both the highlighted
 * redraw and the listener callback, and the callback fires only when the selection changes.
 */
package com.meldarel.jilian.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.meldarel.jilian.R
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.sp2px

class SlideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    var listener: OnSlideBarTouchListener? = null
    /**
     * The row count follows this array, onMeasure measures only its first entry, and onDraw places
     * the bubble for the first entry differently from the others.
     */
    var indexList =
        arrayOf("热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    /**
     * Set in onDraw as height / indexList.size and reused by getPositionForPointY, so touch
     * mapping follows the last drawn layout.
     */
    var mIndexHeight: Int = 0
    /**
     * -1 means nothing is selected; any other value is an index into indexList.
     */
    var mSelectionPosition: Int = -1
    var mTextSpace: Int = dp2px(3f)

    val selectColor: Int = ContextCompat.getColor(context, R.color.white)
    val normalColor: Int = ContextCompat.getColor(context, R.color.color9)
    var mTotalHeight: Int = 0
    var textRightPadding = dp2px(10f).toFloat()
    var textHeight: Int = 0
    var radiusSize = dp2px(20f).toFloat()

    val mPaint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = sp2px(12f)
        textAlign = Paint.Align.CENTER
    }
    val mCirclePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.color9)
    }
    val mTvCirclePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    val mTextPaint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = sp2px(12f)
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.white)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // One text size per label plus one gap more than the label count: 28 labels give 28 text
        // sizes plus 29 gaps, capped at the height the parent allows.
        mTotalHeight = (mPaint.textSize * indexList.size + mTextSpace * (indexList.size + 1)).toInt()
        if (mTotalHeight > heightSize) {
            mTotalHeight = heightSize
        }
        // The width is the first label's width plus padding on both sides plus room for the bubble
        // drawn at the left edge. textHeight is also taken from that first label and used for
        // every row.
        val textWidth = mPaint.measureText(indexList[0])
        val bounds = Rect()
        mPaint.getTextBounds(indexList[0], 0, 1, bounds)
        textHeight = bounds.height()
        setMeasuredDimension((textWidth + textRightPadding * 2 + radiusSize).toInt(), mTotalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a 560 px view with 28 labels gives 20 px rows, and integer division drops any
        // remainder.
        mIndexHeight = height / indexList.size
        for (i in indexList.indices) {
            // Labels are center-aligned, so x is the center of the label column, textRightPadding
            // in from the right edge.
            val x = width - textRightPadding
            //  计算每个字母对应的Y坐标
            val y: Float
            val rect = Rect()
            mPaint.getTextBounds(indexList[i], 0, 1, rect)

            val fontMetrics: Paint.FontMetrics = mPaint.fontMetrics
            // This is the baseline's offset below the center of the font box: with top -14 and
            // bottom 4 it is 9 - 4 = 5.
            val baseLine =
                (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom

            y = textHeight / 2 + baseLine + mIndexHeight * i + dp2px(2f)
            // The selected row gets a bubble at the left edge with its label in mTextPaint, a
            // filled circle behind the label, and the label in selectColor. mPaint's color is set
            // again on every row.
            if (mSelectionPosition == i) {
                mPaint.color = selectColor
                // This lowers the bubble's letter from the bubble center by a third of the space
                // the bubble leaves around the text height.
                val halfChunkHeight = (radiusSize - textHeight) / 3
                // The first row's bubble is centered on its y, while every other row's bubble is
                // raised by half a row.
                if (i == 0) {
                    // 顶部“热”字要特殊绘制
                    canvas.drawCircle(radiusSize / 2, y, radiusSize / 2, mCirclePaint)
                    canvas.drawText(indexList[i], radiusSize / 2, y + halfChunkHeight, mTextPaint)
                } else {
                    canvas.drawCircle(radiusSize / 2, y - mIndexHeight / 2, radiusSize / 2, mCirclePaint)
                    canvas.drawText(indexList[i], radiusSize / 2, y - mIndexHeight / 2 + halfChunkHeight, mTextPaint)
                }
                // 绘制大的inCircle
                canvas.drawCircle(x, y - baseLine, textHeight / 2f + dp2px(2f), mTvCirclePaint)
                //绘制String
                canvas.drawText(indexList[i], x, y, mPaint)
            } else {
                // 绘制普通状态下的文字
                mPaint.color = normalColor
                canvas.drawText(indexList[i], x, y, mPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        val selectedIndex = getPositionForPointY(y)
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> setSelectionPosition(selectedIndex)
            // Lifting or cancelling clears the highlight without calling the listener.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setSelectionPosition(-1)
        }
        // Always returning true keeps MOVE and UP events coming to this view for the whole
        // gesture.
        return true
    }

    fun setSelectionPosition(position: Int) {
        // Repeated MOVE events within one row change nothing, so the listener fires once per row
        // entered.
        if (position != mSelectionPosition) {
            mSelectionPosition = position
            // Only non-negative positions reach the listener, and these must be below
            // indexList.size.
            if (position >= 0) {
                listener?.onTouch(indexList[position])
            }
            invalidate()
        }
    }

    fun getPositionForPointY(y: Float): Int {
        // Truncation maps y to a row: with 20 px rows, y = 45 gives 2.25, which is index 2 ("B").
        // Positions beyond either end are clamped to the first or last label.
        var position = (y / mIndexHeight).toInt()
        if (position < 0) {
            position = 0
        } else if (position > indexList.size - 1) {
            position = indexList.size - 1
        }
        return position
    }
}
