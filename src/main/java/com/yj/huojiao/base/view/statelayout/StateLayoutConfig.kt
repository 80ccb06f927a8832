/*
 * Holds app-wide default layout ids for the loading, empty and error states. The setters are
 * private, so only init changes them, all three at once.
 */
package com.yj.huojiao.base.view.statelayout

import androidx.annotation.LayoutRes

/**
 * StateLayout 默认的加载中、空数据、出错布局（App 启动时设置；0 表示没有）
 */
object StateLayoutConfig {
    @LayoutRes
    var loadingLayout: Int = 0
        private set

    @LayoutRes
    var emptyLayout: Int = 0
        private set

    @LayoutRes
    var errorLayout: Int = 0
        private set

    fun init(@LayoutRes loadingLayout: Int, @LayoutRes emptyLayout: Int, @LayoutRes errorLayout: Int) {
        this.loadingLayout = loadingLayout
        this.emptyLayout = emptyLayout
        this.errorLayout = errorLayout
    }
}
