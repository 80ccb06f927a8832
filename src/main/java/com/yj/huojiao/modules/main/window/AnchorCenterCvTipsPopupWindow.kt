/*
 * A small tooltip popup: a grey rounded text bubble above a downward arrow, centred horizontally
 * over an anchor view and closed after two seconds. The init block builds the views once, and
 * every call to show reuses them with new text. show first puts the popup on screen so it can be
 * measured. After one posted layout pass it moves and resizes the popup with update.
 */
package com.yj.huojiao.modules.main.window

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.yj.huojiao.R
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.getDpF

class AnchorCenterCvTipsPopupWindow(val context: Context) : PopupWindow() {
    /**
     * Holds the tip text: white, 8sp, on a grey background with 4dp rounded corners.
     */
    private var textView = TextView(context)
    private val linearLayout = LinearLayout(context)
    private val imageView = ImageView(context)

    init {
        // Vertical order puts the bubble first and the arrow under it, so the arrow sits at the
        // bottom pointing at the anchor.
        linearLayout.orientation = LinearLayout.VERTICAL
        textView.setTextColor(Color.WHITE)
        textView.textSize = 8F
        textView.setPadding(getDp(6),getDp(4),getDp(6),getDp(4))
        val drawable = GradientDrawable().apply {
            setColor(Color.parseColor("#999999"))
            cornerRadius = getDpF(4)
        }
        textView.background = drawable
        linearLayout.addView(textView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Centres the arrow under the bubble when the bubble is wider than the arrow image.
        params.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout.addView(imageView,params)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = linearLayout
        isOutsideTouchable = true
        // The transparent drawable means only the bubble and the arrow are drawn, with no popup
        // frame.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(view: View, tips: String) {
        val rect = Rect()
        // Fills rect with the anchor's visible bounds in screen coordinates. If the anchor is
        // partly clipped, the popup centres on the visible part only.
        view.getGlobalVisibleRect(rect)
        textView.text = tips
        imageView.setImageResource(R.drawable.ic_down_arrow_anchor_cv_tips)
        // Shown off-screen and hidden first so the content can be measured, then moved above the anchor view
        showAtLocation(view, Gravity.TOP or Gravity.START,-1000,rect.top - getDp(22))
        linearLayout.visibility = View.INVISIBLE
        // The posted block runs after layout, so measuredWidth and measuredHeight hold real sizes
        // here.
        linearLayout.post {
            val measuredWidth = linearLayout.measuredWidth
            val measuredHeight = linearLayout.measuredHeight
            // Example for x: anchor left 100, anchor width 60, popup width 120 gives 100 - (60 -
            // 30) = 70. The popup then spans 70 to 190, and its centre at 130 matches the anchor's
            // centre.
            update(
                rect.left - (measuredWidth / 2 - (rect.right - rect.left) / 2),
                rect.top - getDp(22),
                measuredWidth,
                measuredHeight
            )
            linearLayout.visibility = View.VISIBLE
        }
        // The dismiss is queued on the layout, so every call to show closes its popup 2000 ms
        // later.
        linearLayout.postDelayed({ dismiss() }, 2000)
    }
}
