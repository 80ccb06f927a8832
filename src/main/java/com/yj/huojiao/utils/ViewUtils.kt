package com.yj.huojiao.utils

import android.view.View

/**
 * 显示/隐藏的函数写法：gone(view)、visible(view)（与 Utils.kt 的 View.gone() / View.visible() 相同）
 */
fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun invisible(view: View) = view.invisible()
