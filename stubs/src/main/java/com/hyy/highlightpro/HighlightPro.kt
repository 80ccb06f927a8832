// Replacement for HighlightPro (com.hyy.highlightpro.HighlightPro), the app's guide overlay: show()
// lays a dimmed layer over the container (the given FrameLayout, or the activity's content), cuts
// out each highlighted view in its shape, and places each tip layout beside its view as its
// constraints and offset say. A tap anywhere dismisses it and calls the dismiss callback.
package com.hyy.highlightpro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

/**
 * The setters return the same instance; show() adds a full-size overlay to the container, and a
 * tap removes the overlay before running the dismiss callback.
 */
class HighlightPro private constructor(private val container: FrameLayout) {
    private var parameters: List<HighlightParameter> = emptyList()
    private var onDismiss: (() -> Unit)? = null
    private var backgroundColor = 0xCC000000.toInt()

    companion object {
        @JvmStatic
        fun with(container: FrameLayout) = HighlightPro(container)

        @JvmStatic
        fun with(activity: Activity) = HighlightPro(activity.findViewById(android.R.id.content))
    }

    fun setHighlightParameters(parameters: List<HighlightParameter>) = apply { this.parameters = parameters }

    fun setOnDismissCallback(callback: () -> Unit) = apply { onDismiss = callback }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun show() {
        val overlay = HighlightOverlay(container.context, parameters, backgroundColor) { overlay ->
            container.removeView(overlay)
            onDismiss?.invoke()
        }
        container.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

@SuppressLint("ViewConstructor")
private class HighlightOverlay(
    context: Context,
    private val parameters: List<HighlightParameter>,
    private val dimColor: Int,
    private val dismiss: (HighlightOverlay) -> Unit
) : FrameLayout(context) {
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setWillNotDraw(false)
        // A software layer gives the overlay its own bitmap, so the clearing paint opens holes
        // rather than drawing black.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        parameters.forEach { addView(LayoutInflater.from(context).inflate(it.tipsViewId, this, false)) }
        setOnClickListener { dismiss(this) }
    }

    /** Where the highlighted view is, in this overlay's coordinates. */
    private fun highlightRect(view: View): RectF {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val origin = IntArray(2).also { getLocationInWindow(it) }
        val left = (at[0] - origin[0]).toFloat()
        val top = (at[1] - origin[1]).toFloat()
        return RectF(left, top, left + view.width, top + view.height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        parameters.forEachIndexed { i, parameter ->
            val tip = getChildAt(i)
            val rect = highlightRect(parameter.highlightView)
            val constraints = parameter.constraints
            val offset = parameter.marginOffset
            // Only EndToEnd and BottomToTop change placement; without them the tip starts at the
            // highlight's left edge, just below it.
            var x = if (Constraints.EndToEndOfHighlight in constraints) rect.right - tip.measuredWidth else rect.left
            var y = if (Constraints.BottomToTopOfHighlight in constraints) rect.top - tip.measuredHeight else rect.bottom
            x += offset.start - offset.end
            y += offset.top - offset.bottom
            tip.layout(x.toInt(), y.toInt(), x.toInt() + tip.measuredWidth, y.toInt() + tip.measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(dimColor)
        parameters.forEach { it.highlightShape.draw(canvas, highlightRect(it.highlightView), clearPaint) }
    }
}
