/*
 * Builds SpannableStringBuilders in which one part is drawn at a relative text size. addSBRelative
 * shrinks the leading text and addSBRelativeAfter the trailing text. addSBPrice uses addSBRelative
 * to put a smaller currency sign before an amount.
 */
package com.zendavia.base.utils

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/**
 * 拼接相对大小样式文本，方便复用
 * @param format 被样式化的内容
 * @param content 追加在后面的内容
 * @param proportion 缩小百分比
 */
fun addSBRelative(
    format: String,
    content: String,
    proportion: Float = 0.5f
): SpannableStringBuilder {
    val sp = SpannableStringBuilder()
    // Below Lollipop the three-argument append is unavailable, so the text is added unstyled.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span on format alone, so the appended content stays
        // at normal size.
        sp.append(format, RelativeSizeSpan(proportion), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        sp.append(format)
    }
    sp.append(content)
    return sp
}

fun addSBRelativeAfter(
    format: String,
    content: String,
    proportion: Float = 0.8f
): SpannableStringBuilder {
    val sp = SpannableStringBuilder()
    sp.append(format)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The default 0.8 draws content at 80% of the surrounding size.
        sp.append(content, RelativeSizeSpan(proportion), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        sp.append(content)
    }

    return sp
}

@JvmName("addSBPriceTo")
fun String.addSBPrice(proportion: Float = 0.5f): SpannableStringBuilder = addSBPrice(this, proportion)

fun addSBPrice(
    content: String,
    proportion: Float = 0.5f
): SpannableStringBuilder {
    // For "99.00" with 0.5, the yen sign is drawn at half size, followed by "99.00" at full size.
    return addSBRelative("¥", content, proportion)
}
