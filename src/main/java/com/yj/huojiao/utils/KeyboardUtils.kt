/*
 * Reports the soft keyboard height through a layout listener on the content view and calls the
 * listener only when the value changes. lastHeight starts at -1, so the first layout always
 * reports.
 */
package com.yj.huojiao.utils

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver

object KeyboardUtils {
    /**
     * 监听软键盘高度变化（收起时高度为 0）
     */
    fun registerSoftInputChangedListener(activity: Activity, listener: (Int) -> Unit) {
        val contentView = activity.window.decorView.findViewById<android.view.View>(android.R.id.content)
        var lastHeight = -1
        contentView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            val navBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.window.decorView.rootWindowInsets?.stableInsetBottom ?: 0
            } else 0
            // The hidden height minus the stable bottom inset, never below 0: root 2400, visible
            // bottom 1500 and inset 120 give 780. Below API 23 the inset counts as 0.
            val height = (activity.window.decorView.rootView.height - rect.bottom - navBarHeight).coerceAtLeast(0)
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        })
    }
}
