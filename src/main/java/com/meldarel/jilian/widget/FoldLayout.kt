/*
 * Shows a title row with an expandable content text, filled from the fold_title, fold_content and
 * fold_icon XML attributes. After the first layout the content's height is recorded and the
 * content is hidden. showAuto toggles the content and showOpen forces it open, and both rotate the
 * arrow to match. Private animator helpers can drive the content height between 0 and the recorded
 * value.
 */
package com.meldarel.jilian.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.ItemFoldBinding

/**
 * 折叠 显示布局
 */
class FoldLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ItemFoldBinding
    /**
     * Measured height of tvContent, set by the posted runnable and 0 until it runs; setFoldContent
     * does not update it.
     */
    var contentHeight = 0
    var isOpen = false
    var mTextId = 0

    init {
        //通过 LayoutInflater 加载了 item_fold 布局
        binding = ItemFoldBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FoldLayout, defStyleAttr, 0
        )
        val fold_title = typedArray.getString(R.styleable.FoldLayout_fold_title)
        val fold_content = typedArray.getString(R.styleable.FoldLayout_fold_content)
        val fold_icon = typedArray.getDrawable(R.styleable.FoldLayout_fold_icon)
        // Recycled only after all three attributes are read, since the TypedArray can't be used
        // afterwards.
        typedArray.recycle()
        binding.tvTitle.setText(fold_title)
        binding.tvContent.setText(fold_content)
        if (fold_icon != null) {
            binding.ivIcon.setImageDrawable(fold_icon)
        }
        // Deferred to the message queue so measuredHeight is read after a measure pass instead of
        // at construction, when it is still 0.
        binding.tvContent.post(object : Runnable {
            override fun run() {
                contentHeight = binding.tvContent.measuredHeight
                binding.tvContent.visibility = View.GONE
            }
        })
    }

    fun setFoldContent(charSequence: CharSequence) {
        binding.tvContent.setText(charSequence)
    }

    fun showAuto() {
        isOpen = !isOpen
        binding.ivMore.rotation = if (isOpen) 90f else 0f
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    fun showOpen() {
        isOpen = true
        binding.ivMore.rotation = 90f
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    private fun openAnimator(valueAnimator: ValueAnimator) {
        valueAnimator.setIntValues(0, contentHeight)
        valueAnimator.start()
    }

    private fun closeAnimator(valueAnimator: ValueAnimator) {
        valueAnimator.setIntValues(contentHeight, 0)
        valueAnimator.start()
    }

    private fun createAnimator(duration: Long = 500L): ValueAnimator {
        val valueAnimator = ValueAnimator()
        valueAnimator.duration = duration
        // The Int cast relies on openAnimator and closeAnimator setting int values.
        valueAnimator.addUpdateListener {
            //ValueAnimator动画监听器  tvContent高度
            val animatedValue = it.animatedValue as Int
            binding.tvContent.setHeight(animatedValue)
        }
        return valueAnimator
    }
}
