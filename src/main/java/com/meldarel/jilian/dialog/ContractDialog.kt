/*
 * Shows four strings in a non-cancelable dialog: a command, content, an account and an account
 * type. The command and the account each have a copy-to-clipboard action, and confirm closes the
 * dialog. Callers set the values through the setters before the view is created. The values are
 * written into the saved-state bundle and read back in onViewCreated before they are bound to the
 * text views, so they survive recreation.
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
import com.meldarel.jilian.databinding.DialogContractBinding
import com.zendavia.base.utils.copyTextIntoClipboard
import com.zendavia.base.utils.showToast

class ContractDialog : DialogFragment() {
    lateinit var binding: DialogContractBinding
    /**
     * Renaming the generated setters avoids a JVM signature clash with the explicit
     * setCommand/setContent/setAccount/setAccountType methods, which take the same String
     * parameter.
     */
    @set:JvmName("assignCommand")
    var command = ""
    @set:JvmName("assignContent")
    var content = ""
    @set:JvmName("assignAccount")
    var account = ""
    @set:JvmName("assignAccountType")
    var accountType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View? {
        // Unlike the other dialogs, this inflates against the container without attaching to it.
        binding = DialogContractBinding.inflate(inflater, container, false)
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onViewCreated; a mismatch would blank the fields
        // after recreation.
        outState.putString("msg", command)
        outState.putString("msg1", content)
        outState.putString("msg2", account)
        outState.putString("msg3", accountType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is non-null only after recreation, so on first show the values from the
        // setters are kept; a missing key falls back to "".
        if (savedInstanceState != null) {
            command = savedInstanceState.getString("msg", "")
            content = savedInstanceState.getString("msg1", "")
            account = savedInstanceState.getString("msg2", "")
            accountType = savedInstanceState.getString("msg3", "")
        }
        binding.tvCommandCopy.setOnClickListener {
            // Copies the displayed text, which is the field bound below.
            val command = binding.tvCommand.text.toString()
            // With no context, nothing is copied and no toast appears; the labelled receiver makes
            // the toast go through the fragment, not the Context given by run.
            context?.run {
                copyTextIntoClipboard(command)
                this@ContractDialog.showToast(R.string.copy_success)
            }
        }
        binding.tvAccountCopy.setOnClickListener {
            val account = binding.tvAccount.text.toString()
            context?.run {
                copyTextIntoClipboard(account)
                this@ContractDialog.showToast(R.string.copy_success)
            }
        }
        binding.btConfirm.setOnClickListener {
            dismiss()
        }
        // Binding comes after restoration, so restored values win over the setters' values.
        binding.tvCommand.text = command
        binding.tvContent.text = content
        binding.tvAccount.text = account
        binding.tvAccountType.text = accountType
    }

    /**
     * Values set after onViewCreated change the field but not the text already shown.
     */
    fun setCommand(text: String) {
        command = text
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setAccount(content: String) {
        account = content

    }

    fun setAccountType(content: String) {
        accountType = content
    }
}
