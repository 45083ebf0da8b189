/*
 * Shows a full-width, non-cancelable dialog for picking one of three account kinds. Tapping a row
 * makes its check icon visible, hides the other two and reports the row's index to the listener
 * set through setAccountListener. If no listener is set, a tap only changes the icons. The dialog
 * closes itself only from the delete icon, but the listener receives the dialog instance so it can
 * dismiss it after a choice.
 */
package com.meldarel.jilian.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meldarel.jilian.databinding.DialogAccountBinding
import com.meldarel.jilian.interfaces.OnAccountListener

class AccountDialog : DialogFragment() {
    /**
     * Nullable, so the rows still work before a listener is registered; their index is then just
     * not reported.
     */
    private var listener: OnAccountListener? = null
    lateinit var binding: DialogAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View? {
        binding = DialogAccountBinding.inflate(inflater)
        // Back presses and outside touches are ignored, so the dialog can close only through
        // dismiss.
        setCancelable(false)
        // The dialog is null when the fragment is not shown as a dialog; then the window setup is
        // skipped.
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            // The attributes are edited and then assigned back, which applies the full-width,
            // wrap-height size.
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
        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.visibility = View.VISIBLE
            binding.ivWehchat.visibility = View.INVISIBLE
            binding.ivBank.visibility = View.INVISIBLE
            // Indices are 0 for this row, 1 for the next and 2 for the last; after any tap exactly
            // one check icon is visible.
            listener?.select(this, 0)
        }
        binding.llWechat.setOnClickListener {
            binding.ivAlipay.visibility = View.INVISIBLE
            binding.ivWehchat.visibility = View.VISIBLE
            binding.ivBank.visibility = View.INVISIBLE
            listener?.select(this, 1)
        }
        binding.llBank.setOnClickListener {
            binding.ivBank.visibility = View.VISIBLE
            binding.ivAlipay.visibility = View.INVISIBLE
            binding.ivWehchat.visibility = View.INVISIBLE
            listener?.select(this, 2)
        }
    }

    fun setAccountListener(listener: OnAccountListener) {
        this.listener = listener
    }
}
