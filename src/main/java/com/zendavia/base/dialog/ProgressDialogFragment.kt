package com.zendavia.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendavia.base.R

/**
 * A spinner with a message while a request runs.
 */
class ProgressDialogFragment : DialogFragment() {
    @StringRes
    private var message: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = LinearLayout(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { setText(message ?: R.string.loading); setPadding(32, 0, 0, 0) })
        }
        return AlertDialog.Builder(requireContext()).setView(content).create()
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
