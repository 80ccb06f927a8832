// Stands in for HighlightPro's highlight shape (com.hyy.highlightpro.shape.HighlightShape): cuts the
// highlighted view's hole out of the dimmed background.
package com.hyy.highlightpro.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

abstract class HighlightShape {
    /** Draws the hole over [rect] (the highlighted view) with [paint], which clears what it covers. */
    abstract fun draw(canvas: Canvas, rect: RectF, paint: Paint)
}
