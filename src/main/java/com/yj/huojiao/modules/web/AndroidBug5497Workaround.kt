/*
 * Sizes the content view's first child to the visible window height so the page stays above the
 * soft keyboard. On each global layout it measures the visible frame and acts only when that
 * height has changed. The previous height starts at 0, so the first layout always acts.
 * assistActivity needs setContentView to have run first, because the child is read once at
 * construction.
 */
package com.yj.huojiao.modules.web

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏（透明状态栏）页面里 adjustResize 不起作用（Android issue 5497）：
 * 软键盘弹出时把内容区高度缩到键盘之上，收起时恢复
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val childOfContent: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // The keyboard counts as shown when the hidden part is more than a quarter of the root
            // height: root 2000 and visible 1200 give 800 > 500, so the height becomes 1200;
            // visible 1900 gives 100, so the height goes back to 2000.
            childOfContent.layoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                usableHeightSansKeyboard - heightDifference
            } else {
                // 键盘收起
                usableHeightSansKeyboard
            }
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
