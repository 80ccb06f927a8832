/*
 * A fixed white message saying guild recruitment was refreshed, shown briefly near a given view.
 * It is centred horizontally in the window and its top is 22dp above the view's bottom edge, so it
 * overlaps the view's lower part. The popup closes itself after 700 ms.
 */
package com.yj.huojiao.modules.main.window

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.yj.huojiao.R
import com.yj.huojiao.utils.getDp

/**
 * Describe:刷新成功的弹窗
 */
class HomeFindGuildRefreshOkPopupWindow(val context: Context) : PopupWindow(){

    private var textView = TextView(context)

    init {
        textView.setTextColor(Color.WHITE)
        textView.text = "公会招募已刷新"
        textView.textSize = 16F
        textView.setPadding(getDp(20),getDp(10),getDp(20),getDp(10))
        textView.setBackgroundResource(R.drawable.shape_view_bg_4)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = textView
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(view:View){
        textView.visibility = View.VISIBLE
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // With CENTER_HORIZONTAL and x offset 0, the popup is centred in the window, not over the
        // anchor.
        showAtLocation(view, Gravity.TOP or Gravity.CENTER_HORIZONTAL,0,
            rect.bottom - getDp(22))
        textView.postDelayed({dismiss()},700)
    }
}
