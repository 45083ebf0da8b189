/*
 * The binding is inflated in the constructor and only attached in onCreate, so the text setters
 * can be called before the dialog is shown. The two buttons forward taps to the listener and
 * nothing more.
 */
package com.meldarel.jilian.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.meldarel.jilian.databinding.CommonDialogLayoutBinding

/**
 * A dialog with a title, a message and two buttons, answered through OnClickBottomListener.
 */
class CommonDialog(context: Context) : Dialog(context) {
    private val binding = CommonDialogLayoutBinding.inflate(layoutInflater)
    /**
     * Null until set, so taps before then do nothing. Neither click closes the dialog itself; that
     * is up to the listener.
     */
    private var listener: OnClickBottomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.positive.setOnClickListener { listener?.onPositiveClick() }
        binding.negtive.setOnClickListener { listener?.onNegtiveClick() }
    }

    /**
     * super is not called, so only the layout's title view changes, and that view is hidden for
     * null or empty text.
     */
    override fun setTitle(title: CharSequence?) {
        binding.title.text = title
        binding.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setMessage(message: CharSequence) {
        binding.message.text = message
    }

    /**
     * Lets the message's link spans take taps.
     */
    fun setMessageLinkMovement(enable: Boolean) {
        // Passing false clears the movement method, so links in the message stop taking taps.
        binding.message.movementMethod = if (enable) LinkMovementMethod.getInstance() else null
    }

    fun setPositive(text: String) {
        binding.positive.text = text
    }

    fun setNegtive(text: String) {
        binding.negtive.text = text
    }

    fun setOnClickBottomListener(listener: OnClickBottomListener) {
        this.listener = listener
    }

    interface OnClickBottomListener {
        fun onPositiveClick()
        fun onNegtiveClick()
    }
}
