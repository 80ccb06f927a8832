package com.yj.huojiao.utils

import android.app.Activity
import android.graphics.Rect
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
            val height = (activity.window.decorView.rootView.height - rect.bottom).coerceAtLeast(0)
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        })
    }
}
