/*
 * Builds styled text step by step: start marks where the latest appended segment begins, and
 * foregroundColor colors from there to the end.
 */
package com.yj.huojiao.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * 分段设置样式的文本：append 一段后 foregroundColor 作用于刚追加的那段
 */
class TextSpanBuilder private constructor(text: CharSequence) {
    private val builder = SpannableStringBuilder(text)
    /**
     * Stays 0 until the first append, so coloring right after create covers the initial text;
     * create("Total ").append("3") moves start to 6 and colors only the 3.
     */
    private var start = 0

    fun append(text: CharSequence): TextSpanBuilder {
        start = builder.length
        builder.append(text)
        return this
    }

    fun foregroundColor(@ColorInt color: Int): TextSpanBuilder {
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = builder

    companion object {
        fun create(text: CharSequence): TextSpanBuilder = TextSpanBuilder(text)
    }
}
