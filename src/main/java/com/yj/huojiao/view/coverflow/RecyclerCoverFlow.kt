/*
 * Shows a horizontal RecyclerView as a cover flow. After each layout and scroll, every child is
 * scaled by its distance from the centre. The child nearest the centre is drawn last, so it
 * overlaps its neighbours. A LinearSnapHelper settles the nearest item on the centre, and with
 * setLoop a fling past either end goes to the opposite end.
 */
package com.yj.huojiao.view.coverflow

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 横向画廊（cover flow）：中间一项最大并画在最上层，两侧逐渐缩小，停下时对齐到中间
 */
class RecyclerCoverFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var loop = false

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        LinearSnapHelper().attachToRecyclerView(this)
        // Needed so that getChildDrawingOrder is consulted.
        isChildrenDrawingOrderEnabled = true
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scaleChildren()
            }
        })
    }

    /**
     * 循环滑动：滑到头后继续滑动回到另一头
     */
    fun setLoop() {
        loop = true
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val count = adapter?.itemCount ?: 0
        if (loop && count > 1 && velocityX != 0) {
            val direction = if (velocityX > 0) 1 else -1
            // Only when the list is already at that end; for example, flinging forward at the last
            // item scrolls back to position 0.
            if (!canScrollHorizontally(direction)) {
                smoothScrollToPosition(if (direction > 0) 0 else count - 1)
                // Returning true marks the fling as handled, so no normal fling runs.
                return true
            }
        }
        return super.fling(velocityX, velocityY)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        scaleChildren()
    }

    private fun scaleChildren() {
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A child that is not laid out yet would be divided by zero width.
            if (child.width == 0) continue
            val distance = abs((child.left + child.right) / 2f - center)
            // Example: child width 200, offset 100 gives 1 - 0.2*0.5 = 0.9; one child width or
            // more away the scale stays at 0.8.
            val scale = 1 - MAX_SHRINK * (distance / child.width).coerceAtMost(1f)
            child.scaleX = scale
            child.scaleY = scale
        }
        invalidate()
    }

    /**
     * 离中间最近的一项最后画
     */
    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        val center = width / 2f
        var centerIndex = 0
        var minDistance = Float.MAX_VALUE
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val distance = abs((child.left + child.right) / 2f - center)
            if (distance < minDistance) {
                minDistance = distance
                centerIndex = index
            }
        }
        // Example: 5 children with the centre at 2: draw positions 0 to 4 map to children 0, 1, 4,
        // 3, 2, so the centre child is drawn last.
        return when {
            i < centerIndex -> i
            i < childCount - 1 -> childCount - 1 - (i - centerIndex)
            else -> centerIndex
        }
    }

    companion object {
        private const val MAX_SHRINK = 0.2f
    }
}
