package com.zendavia.base.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendavia.base.R

/**
 * A spinner with a message while a request runs, laid over the activity's content and taking its
 * touches. It is added at once into the content's window, so isVisible holds as soon as show
 * returns and a reply that comes back before the next frame still closes it.
 */
class ProgressDialogFragment : DialogFragment() {
    @StringRes
    private var message: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            isClickable = true
            addView(LinearLayout(context).apply {
                setBackgroundColor(Color.WHITE)
                setPadding(48, 48, 48, 48)
                addView(ProgressBar(context))
                addView(TextView(context).apply { setText(message ?: R.string.loading); setPadding(32, 0, 0, 0) })
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    fun show(fragmentManager: FragmentManager, @StringRes message: Int?, cancelable: Boolean) {
        this.message = message
        isCancelable = cancelable
        showsDialog = false
        if (!isAdded) fragmentManager.beginTransaction().add(android.R.id.content, this, "progress").commitNow()
    }

    companion object {
        fun newInstance() = ProgressDialogFragment()
    }
}
