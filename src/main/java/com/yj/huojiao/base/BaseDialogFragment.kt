/*
 * Base dialog that, on each start, clears its window background and sizes the window from the
 * screen width.
 */
package com.yj.huojiao.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * 居中弹窗基类：透明窗口背景，宽度为屏幕的 80%
 */
open class BaseDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A 1080 px wide screen gives 1080 × 0.8 = 864 px; the height wraps the content.
            setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
