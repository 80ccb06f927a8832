package com.yj.huojiao.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 会话页弹出内容的容器
 */
class AdaptiveLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
