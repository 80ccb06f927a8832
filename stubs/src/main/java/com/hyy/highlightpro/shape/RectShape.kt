// Stands in for HighlightPro's rectangle shape (com.hyy.highlightpro.shape.RectShape): a rounded
// rectangle with corner radii rx, ry (pixels) and a blurred edge of blurRadius pixels (0: sharp).
package com.hyy.highlightpro.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class RectShape(private val rx: Float, private val ry: Float, private val blurRadius: Float) : HighlightShape() {
    override fun draw(canvas: Canvas, rect: RectF, paint: Paint) {
        paint.maskFilter = if (blurRadius > 0f) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        canvas.drawRoundRect(rect, rx, ry, paint)
    }
}
