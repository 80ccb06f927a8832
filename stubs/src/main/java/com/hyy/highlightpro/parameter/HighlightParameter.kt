// Stands in for HighlightPro's highlight step (com.hyy.highlightpro.parameter.HighlightParameter): the
// view to highlight, its shape, and the tip layout placed beside it; several are joined with `+`.
package com.hyy.highlightpro.parameter

import android.view.View
import androidx.annotation.LayoutRes
import com.hyy.highlightpro.shape.HighlightShape
import com.hyy.highlightpro.shape.RectShape

/**
 * Instances come only from Builder, which requires a highlight view; the tip layout id defaults to
 * 0, the shape to a sharp rectangle, and the constraints to none.
 */
class HighlightParameter private constructor(
    val highlightView: View,
    @LayoutRes val tipsViewId: Int,
    val highlightShape: HighlightShape,
    val constraints: List<Constraints>,
    val marginOffset: MarginOffset
) {
    operator fun plus(other: HighlightParameter): List<HighlightParameter> = listOf(this, other)

    class Builder {
        private var highlightView: View? = null
        private var tipsViewId = 0
        private var highlightShape: HighlightShape = RectShape(0f, 0f, 0f)
        private var constraints: List<Constraints> = emptyList()
        private var marginOffset = MarginOffset()

        fun setHighlightView(view: View) = apply { highlightView = view }

        fun setTipsViewId(@LayoutRes layoutId: Int) = apply { tipsViewId = layoutId }

        fun setHighlightShape(shape: HighlightShape) = apply { highlightShape = shape }

        fun setConstraints(constraints: List<Constraints>) = apply { this.constraints = constraints }

        fun setMarginOffset(offset: MarginOffset) = apply { marginOffset = offset }

        fun build() = HighlightParameter(
            requireNotNull(highlightView) { "no view to highlight" }, tipsViewId, highlightShape, constraints, marginOffset
        )
    }
}
