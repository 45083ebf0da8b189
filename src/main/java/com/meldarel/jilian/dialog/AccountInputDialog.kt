/*
 * Collects an account string in a full-width, non-cancelable dialog and passes it to a listener
 * when confirm is tapped. Empty input shows a toast and is not sent. setAccountInput must be
 * called before confirm is tapped, because the listener is lateinit and reading it unset throws.
 * Confirming does not close the dialog; the listener gets the instance to do that.
 */
package com.meldarel.jilian.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.DialogAccountInputBinding
import com.meldarel.jilian.interfaces.OnAccountInputListener
import com.zendavia.base.utils.showToast

class AccountInputDialog : DialogFragment() {
    /**
     * lateinit with no default, so it has to be assigned through setAccountInput before use.
     */
    private lateinit var listener: OnAccountInputListener
    lateinit var binding: DialogAccountInputBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View? {
        binding = DialogAccountInputBinding.inflate(inflater)
        // Only dismiss calls close the dialog; back presses and outside taps are ignored.
        setCancelable(false)
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            val params = this.window!!.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.window!!.attributes = params
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivDelete.setOnClickListener {
            dismiss()
        }
        binding.btConfirm.setOnClickListener {
            val account = binding.etAccount.text.toString()
            // Only the exact empty string is rejected; a value of only spaces passes because
            // nothing is trimmed.
            if (account.isEmpty()) {
                showToast(R.string.input_account)
                return@setOnClickListener
            }
            // The dialog stays open here; closing it is up to the listener.
            listener.setContent(this, account)
        }
    }
    fun setAccountInput(listener: OnAccountInputListener) {
        this.listener = listener
    }
}
