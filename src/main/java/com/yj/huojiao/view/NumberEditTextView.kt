package com.yj.huojiao.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 数字输入框（手机号、验证码、金额）。应用的数字字体文件不在源码中，使用默认字体
 */
class NumberEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
