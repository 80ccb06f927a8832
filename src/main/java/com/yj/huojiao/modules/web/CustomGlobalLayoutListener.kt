/*
 * Layout listener that scrolls rootView up while more than 100dp of the window is hidden, so
 * scrollToView's bottom edge sits at the visible bottom, and scrolls back to 0 otherwise.
 */
package com.yj.huojiao.modules.web

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘弹出时把 [rootView] 上移，让 [scrollToView] 的底部露在键盘之上；键盘收起时复位
 */
class CustomGlobalLayoutListener(
    private val context: Context,
    private val rootView: View,
    private val scrollToView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val rootInvisibleHeight = rootView.rootView.height - rect.bottom
        // 不可见高度超过 100dp 视为键盘弹出
        if (rootInvisibleHeight > 100 * context.resources.displayMetrics.density) {
            val location = IntArray(2)
            scrollToView.getLocationInWindow(location)
            // Overlap in window pixels: a view bottom at 1500 with a visible bottom of 1200
            // scrolls by 300; a negative overlap is clamped to 0.
            val scrollHeight = location[1] + scrollToView.height - rect.bottom
            rootView.scrollTo(0, maxOf(scrollHeight, 0))
        } else {
            rootView.scrollTo(0, 0)
        }
    }
}
