/*
 * Shows text collapsed to three lines, with a checkbox that toggles full text. When collapsed, the
 * shadow view shows and the checkbox reads 展开. When expanded, the shadow hides and it reads 收起.
 */
package com.yj.huojiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.yj.huojiao.databinding.LayoutMoreTextBinding

/**
 * 可展开的文本（公会介绍、大事记）：默认显示前几行，勾选“展开”后显示全文
 */
class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding = LayoutMoreTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        binding.tvMoreContent.maxLines = COLLAPSED_LINES
        binding.cbMoreChecked.setOnCheckedChangeListener { _, isChecked ->
            binding.tvMoreContent.maxLines = if (isChecked) Int.MAX_VALUE else COLLAPSED_LINES
            binding.moreTextShadow.visibility = if (isChecked) View.GONE else View.VISIBLE
            binding.cbMoreChecked.text = if (isChecked) "收起" else "展开"
        }
    }

    /** 显示的文本 */
    fun setText(text: CharSequence?) {
        // The checkbox state is left as it is, so new text keeps the current expanded or collapsed
        // line limit.
        binding.tvMoreContent.text = text
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
