/*
 * Shows a bottom-anchored dialog with a text field and a send button, and passes non-empty text to
 * sendBackListener. onCreateDialog builds and wires the whole view, so etContent and mDialog are
 * only set once the fragment has created its dialog. A text watcher enables the send button only
 * while the field holds text, and dismissing the dialog passes the field to hideSoftInput.
 */
package com.zendavia.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zendavia.base.R
import com.zendavia.base.ex.hideSoftInput

class InputDialog(val hint: CharSequence? = "", val sendBackListener: SendBackListener? = null) : DialogFragment() {
    var etContent: EditText? = null
    /**
     * Set in onCreateDialog; because it is lateinit, reading it earlier throws.
     */
    lateinit var mDialog: Dialog
    var tagContent: Any? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is created.
        mDialog = Dialog(activity!!, R.style.BottomDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_input, null)
        mDialog.setContentView(view)
        mDialog.setCanceledOnTouchOutside(true)
        val lp = mDialog.window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.alpha = 1f // 透明度
        lp.dimAmount = 0.5f // 黑暗度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        mDialog.window!!.attributes = lp
        mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        etContent = view.findViewById(R.id.et_content)
        val tvSend = view.findViewById<TextView>(R.id.tv_send)
        // A null or empty hint leaves the layout's own hint in place.
        if (!hint.isNullOrEmpty()) {
            etContent?.setHint(hint)
        }

        // Empty text is ignored. Otherwise the text is read before the field is cleared, and
        // clearing fires afterTextChanged, which disables the button before the listener gets the
        // text.
        tvSend.setOnClickListener {
            val content = etContent!!.text.toString()
            if (content.isEmpty()) {
                return@setOnClickListener
            }
            etContent!!.setText("")
            sendBackListener?.sendBack(content)
        }
        etContent!!.isFocusable = true // 设置输入框可聚集
        etContent!!.isFocusableInTouchMode = true // 设置触摸聚集
        etContent!!.requestFocus() // 请求焦点
        mDialog.setOnDismissListener {
            hideSoftInput(etContent!!)
        }
        etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
              tvSend.isEnabled = !editable.isNullOrEmpty()
            }
        })
        return mDialog
    }

    /**
     * This has no effect before onCreateDialog runs, because etContent is still null until then. A
     * non-empty name becomes the new hint, after a fixed prefix.
     */
    fun setHint(name :String){
        if (name.isNotEmpty()){
            etContent?.setHint("回复"+name)
        }
    }
}
