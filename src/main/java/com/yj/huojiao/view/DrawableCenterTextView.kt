/*
 * Draws a TextView whose left compound drawable and text are shifted together, so the pair sits
 * horizontally centred in the content area.
 */
package com.yj.huojiao.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 左侧图标和文字一起居中显示的 TextView
 */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val drawableLeft = compoundDrawables[0]
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            val bodyWidth = textWidth + compoundDrawablePadding + drawableLeft.intrinsicWidth
            canvas.save()
            // Shifts by half the free width; for example, a content width of 200 and a body of 120
            // give a 40px shift. save/restore keeps the shift out of later drawing.
            canvas.translate((width - paddingLeft - paddingRight - bodyWidth) / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
