package com.yj.huojiao.webview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 网页加载进度条（细横条）
 */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal)
