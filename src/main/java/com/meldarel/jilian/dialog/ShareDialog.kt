/*
 * Shows a share sheet in a transparent, full-width window that can't be cancelled. Each of four
 * share buttons passes a fixed index from 0 to 3 and the clicked view to the listener. The delete
 * button dismisses the dialog. If no listener is set, share clicks do nothing.
 */
package com.meldarel.jilian.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meldarel.jilian.databinding.DialogShareBinding

class ShareDialog : DialogFragment() {
    lateinit var binding: DialogShareBinding
    var listener: OnShareListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only drops the title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogShareBinding.inflate(inflater, container, false)
        // Back press and outside touches won't close it, so only the delete button dismisses it.
        isCancelable = false
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            it.window?.decorView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            // The width spans the screen and the height wraps the inflated layout.
            val layoutParams = it.window!!.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.window!!.attributes = layoutParams
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.delete.setOnClickListener {
            dismiss()
        }

        // The listener tells the buttons apart only by these indices, so changing one changes what
        // it receives.
        binding.shareWechat.setOnClickListener { listener?.onItemClick(0, it) }
        binding.shareQq.setOnClickListener { listener?.onItemClick(1, it) }
        binding.shareWebo.setOnClickListener { listener?.onItemClick(2, it) }
        binding.shareLink.setOnClickListener { listener?.onItemClick(3, it) }

    }

    fun setOnShareListener(listener: OnShareListener) {
        this.listener = listener
    }
}
