package com.zendavia.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendavia.base.R

/**
 * A spinner with a message while a request runs.
 */
class ProgressDialogFragment : DialogFragment() {
    @StringRes
    private var message: Int? = null

    /** The content is the fragment's view, so isVisible tells whether the spinner shows. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { setText(message ?: R.string.loading); setPadding(32, 0, 0, 0) })
        }

    fun show(fragmentManager: FragmentManager, @StringRes message: Int?, cancelable: Boolean) {
        this.message = message
        isCancelable = cancelable
        if (!isAdded) show(fragmentManager, "progress")
    }

    companion object {
        fun newInstance() = ProgressDialogFragment()
    }
}
