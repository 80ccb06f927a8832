package com.yj.huojiao.webview.inter

/**
 * 网页加载状态回调
 */
interface InterWebListener {

    /** 加载进度 0-100 */
    fun startProgress(progress: Int)

    /** 网页标题 */
    fun showTitle(title: String?)

    /** 加载出错，type 1001 为页面加载失败 */
    fun showErrorView(type: Int)

    /** 加载完成，隐藏进度 */
    fun hindProgressBar()
}
