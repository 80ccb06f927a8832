/*
 * Shrinks and fades ViewPager2 pages as they move away from the centre, down to 85% size and half
 * opacity one page width off, and hides pages beyond that range.
 */
package com.yj.huojiao.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.max

internal const val MIN_SCALE = 0.85f

internal const val MIN_ALPHA = 0.5f

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        when {
            // position is the page's offset in page widths: 0 is centred, -1 fully to the left, 1
            // fully to the right.
            position < -1 -> {
                view.alpha = 0f
            }

            position <= 1 -> {
                // At position 0.1 the scale is 0.9; a 1000×2000 page then gets a horzMargin of 50
                // and a vertMargin of 100, so translationX is 100, and alpha is 0.5 +
                // (0.05/0.15)×0.5 ≈ 0.67. Beyond an offset of 0.15 the scale stays at MIN_SCALE.
                val scaleFactor = max(MIN_SCALE, 1 - Math.abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // Pages left of centre subtract half the vertical margin from the shift and pages
                // right of centre add it.
                if (position < 0) {
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    view.translationX = horzMargin + vertMargin / 2
                }
                // 逐步减小（越过某个页面前）/放大（经过某个页面后）
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // 按比例应用MIN_ALPHA来淡化视图的alpha
                view.alpha = (MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA))
            }

            else -> { // (1,+Infinity]
                view.alpha = 0f
            }
        }
    }
}
