package com.meldarel.jilian.activity

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through Chinese characters, letters and digits only; anything else typed or pasted is
 * dropped.
 */
class NameFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val kept = source.subSequence(start, end).filter {
            it in '\u4e00'..'\u9fa5' || it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9'
        }
        // null keeps the input as it is.
        return if (kept.length == end - start) null else kept
    }
}
