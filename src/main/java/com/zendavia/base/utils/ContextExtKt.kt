/*
 * Context and Fragment extensions that copy text to the clipboard and show short toasts. The
 * JvmName'd top-level overloads give Java callers a plain function taking the Context explicitly.
 * Fragment variants use BaseApp.context, not the fragment's own context.
 */
package com.zendavia.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zendavia.base.BaseApp

/**
 * 拷贝指定文本到粘贴板
 */
fun Context.copyTextIntoClipboard(text: CharSequence?, label: String? = "") {
    // Null or empty text leaves the clipboard unchanged; the safe cast also skips silently if the
    // service is not a ClipboardManager.
    if (text.isNullOrEmpty()) return
    (applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
        ClipData.newPlainText(label, text)
    )
}

fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: Int) {
    // The Int overload takes a string resource id, not text.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn")
fun showToast(context: Context, message: CharSequence) = context.showToast(message)

@JvmName("showToastOn")
fun showToast(context: Context, message: Int) = context.showToast(message)

fun Fragment.showToast(message: Int) {
    Toast.makeText(BaseApp.context, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: CharSequence) {
    Toast.makeText(BaseApp.context, message, Toast.LENGTH_SHORT).show()
}
