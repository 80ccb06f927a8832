/*
 * Reserves size pixels of space below each item of a vertical RecyclerView except the last, and
 * fills that space with a bar of one color. getItemOffsets and onDraw test the adapter position
 * against state.itemCount in the same way, except that a view with no adapter position gets the
 * space but no bar. Builder only collects the color and size for the private constructor.
 */
package com.yj.huojiao.view.itemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向列表条目之间的横向分割线（最后一条之后不画）
 */
class HorizontalDividerItemDecoration private constructor(color: Int, private val size: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With itemCount 5, positions 0 to 3 get a bottom offset of size and position 4 gets none.
        if (position == RecyclerView.NO_POSITION || position < state.itemCount - 1) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // The bar starts under the child's bottom margin and follows translationY, so it moves
            // with animated items; it spans the parent's width minus its side padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            c.drawRect(
                parent.paddingLeft.toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint
            )
        }
    }

    class Builder(context: Context?) {
        private var color = 0
        private var size = 0

        fun color(color: Int): Builder {
            this.color = color
            return this
        }

        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        fun build(): HorizontalDividerItemDecoration {
            return HorizontalDividerItemDecoration(color, size)
        }
    }
}
