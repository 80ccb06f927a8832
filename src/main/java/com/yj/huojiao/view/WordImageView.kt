package com.yj.huojiao.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 只靠图片示意的按钮：有图片时在其中央写出按钮的文字（contentDescription），字号、颜色取 android:textSize、android:textColor
 */
class WordImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
        wordPaint.textSize = a.getDimension(0, 12 * resources.displayMetrics.scaledDensity)
        wordPaint.color = a.getColor(1, Color.WHITE)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription
        if (drawable == null || word == null) return
        val baseline = height / 2f - (wordPaint.descent() + wordPaint.ascent()) / 2
        canvas.drawText(word, 0, word.length, width / 2f, baseline, wordPaint)
    }
}
