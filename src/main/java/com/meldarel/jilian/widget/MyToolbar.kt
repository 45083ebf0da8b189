/*
 * Inflates the item_my_toolbar layout into this FrameLayout and keeps references to the toolbar,
 * title, right-hand text and status views found there. The MyToolbar styled attributes are read
 * once during init to choose the title color, the back icon and the initial title. After that, the
 * getters and setters act directly on those child views.
 */
package com.meldarel.jilian.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.meldarel.jilian.R

class MyToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var LIGHT: Int = 0
        private set
    val DARK: Int = 1
    /**
     * mode is compared with LIGHT only in init, so assigning it after construction neither
     * recolors the title nor swaps the icon.
     */
    var mode: Int = LIGHT
    var isImmerse: Boolean = true
    val toolbar: Toolbar
    val tvTitle: TextView
    val tvRight: TextView
    val vStatus: View

    init {
        LayoutInflater.from(context).inflate(R.layout.item_my_toolbar, this)

        toolbar = findViewById(R.id.bar)
        tvTitle = findViewById(R.id.tv_title)
        tvRight = findViewById(R.id.tv_right)
        vStatus = findViewById(R.id.v_status)
        // Removing the toolbar's drawable lets whatever lies behind it show through.
        toolbar.background = null

        // The TypedArray is read by raw index and must be recycled once all three values have been
        // taken.
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MyToolbar, defStyleAttr, 0)
        // Styleable indices: 0 = immerse flag, 1 = mode, 2 = title
        val text = array.getText(2)
        // A missing mode falls back to LIGHT (0), and any other value, not only DARK, takes the
        // dark-text branch below.
        mode = array.getInt(1, LIGHT)
        isImmerse = array.getBoolean(0, true)
        array.recycle()
        if (mode == LIGHT) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            toolbar.setNavigationIcon(R.mipmap.ic_white_back)
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.textBlack))
            toolbar.setNavigationIcon(R.mipmap.ic_back)
        }
        // getText returns null when no title attribute is set, so the title becomes empty.
        setTitle(text ?: "")
    }

    fun setNavigationOnClickListener(listener: () -> Unit) {
        // The Kotlin lambda is wrapped in a click listener, and the clicked view is discarded.
        toolbar.setNavigationOnClickListener { listener() }
    }

    fun getRightView(): TextView {
        return tvRight
    }

    fun setRight(title: CharSequence) {
        tvRight.text = title
    }

    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    fun setTitle(resid: Int) {
        tvTitle.setText(resid)
    }

    fun getStatusView(): View {
        return vStatus
    }
}
