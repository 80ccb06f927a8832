/*
 * Scales each ViewPager2 page from full size at the centre down to 85% one page away, with the
 * pivot moved to the edge that faces the current page.
 */
package com.yj.huojiao.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * ViewPager2 页面切换：两侧页面缩小，当前页正常大小
 */
class ScaleInTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.pivotY = page.height / 2f
        page.pivotX = when {
            position < -1 -> page.width.toFloat()
            position > 1 -> 0f
            position < 0 -> page.width * (0.5f - position * 0.5f)
            else -> page.width * 0.5f * (1 - position)
        }
        // Example: position 0.5 gives 0.85 + 0.15*0.5 = 0.925; one page or more away the scale
        // stays at 0.85.
        val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position).coerceAtMost(1f))
        page.scaleX = scale
        page.scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 0.85f
    }
}
