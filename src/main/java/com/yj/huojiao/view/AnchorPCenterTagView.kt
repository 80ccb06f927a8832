/*
 * Shows tags as a single horizontal row of TextViews and drops the tags that do not fit.
 * setStrData rebuilds the children from a list of strings. removeRedundantView should be called
 * after it: it recolours the existing children, then waits for layout and removes the first
 * overflowing tag and every tag after it.
 */
package com.yj.huojiao.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.yj.huojiao.R

/**
 * 主播标签：一行显示，放不下的标签去掉
 */
class AnchorPCenterTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setStrData(list: List<String>) {
        removeAllViews()
        list.forEach { tag ->
            val textView = TextView(context).apply {
                textSize = 12f
                setPadding(dp(8f), dp(6f), dp(8f), dp(6f))
                setBackgroundResource(R.drawable.shape_view_bg_6)
                text = tag
            }
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // childCount is read before addView inserts this view, so only tags after the
                // first get the 8dp left gap.
                if (childCount > 0) leftMargin = dp(8f)
            })
        }
    }

    /**
     * 设置标签文字颜色，并在布局后去掉超出一行宽度的标签
     */
    fun removeRedundantView(textColor: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(textColor)
        }
        // Posted so that width is known after layout, and each tag is measured at its natural
        // width. Example: width 300, padding 0, three 100px tags with 8px gaps give 100, 208, 316;
        // 316 > 300, so the third tag and any after it are removed.
        post {
            val maxRight = width - paddingRight
            var right = paddingLeft
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                right += (child.layoutParams as LayoutParams).leftMargin + child.measuredWidth
                if (right > maxRight) {
                    removeViews(i, childCount - i)
                    break
                }
            }
        }
    }

    /**
     * Converts dp to pixels for the screen density and truncates toward zero.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
