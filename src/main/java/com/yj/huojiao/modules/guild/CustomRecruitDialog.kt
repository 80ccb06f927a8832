/*
 * Shows a prompt dialog with cancel and confirm actions. The style chosen at construction sets the
 * text in onCreate. The caller's listener runs only on confirm, after the dialog is dismissed.
 */
package com.yj.huojiao.modules.guild

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.yj.huojiao.R

/**
 * 招募令提示弹窗；STYLE_UNUSED：有未使用的招募令，去使用
 */
class CustomRecruitDialog(context: Context, private val style: Int) : Dialog(context) {

    companion object {
        /**
         * The only style with its own text; any other value keeps the layout's default text.
         */
        const val STYLE_UNUSED = 1
    }

    /**
     * Read when confirm is tapped, so it may be set before or after show(). When it is null,
     * confirm only dismisses.
     */
    private var onItemClick: (() -> Unit)? = null

    fun setOnItemClickListener(listener: () -> Unit) {
        onItemClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_recruit)
        if (style == STYLE_UNUSED) {
            findViewById<TextView>(R.id.content_tv).text = "您有未使用的招募令，使用1张招募令即可开放招募"
            findViewById<TextView>(R.id.confirm_tv).text = "去使用"
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Dismissing first means a callback that opens another screen runs with the dialog
            // already closed.
            dismiss()
            onItemClick?.invoke()
        }
    }
}
