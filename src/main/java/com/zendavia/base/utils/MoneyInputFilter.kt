package com.zendavia.base.utils

import android.text.InputFilter
import android.text.Spanned

class MoneyInputFilter(val pointLength: Int) : InputFilter {
    /**
     * @param source:每次输入的字符
     * @param start：source的开始位置
     * @param end:source的结束位置
     * @param dest:输入前效果文本
     * @param dstart:新字符输入的插入位置
     * @param dend:end被替换的字符位置
     * @return ""不输入,source：全部输入
     */
    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        //本次输入的文本
        val sourceText = source.toString()
        //光标前面的文本
        val beforeText = dest?.subSequence(0, dstart)
        //光标后面的文本
        val afterText = dest?.subSequence(dend, dest.length)
        val destText = StringBuilder().append(beforeText.toString())
            .append(sourceText).append(afterText).toString()
        //被替换的原文本
        val replacedText = dest?.subSequence(dstart, dend)
        // Text starting with "." is replaced by "0.", so a leading dot becomes "0.".
        if (destText.indexOf(".") == 0) return if (sourceText.isEmpty()) replacedText else "0."
        // Leading zero followed by another digit ("01"). Returning the replaced text keeps dest
        // unchanged, so the edit is dropped.
        if (destText.startsWith("0")
            && !destText.startsWith("0.") && "0" != destText
        ) {
            return replacedText
        }
        val index = destText.indexOf(".")
        return if (index >= 0) {
            // Rejects once more than pointLength digits follow the dot. With two places, for "1.234",
            // index 1 + 4 = 5 <= 5, so it is rejected; "1.23" is accepted.
            if (index + pointLength + 2 <= destText.length) {
                replacedText
            } else source
        } else {
            source

        }
    }
}
