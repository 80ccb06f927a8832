package com.yj.huojiao.view.horizontalrefreshlayout

import android.view.View
import android.view.ViewGroup

/**
 * HorizontalRefreshLayout 左右两侧的刷新头
 */
interface RefreshHeader {

    /**
     * 创建刷新头的视图
     */
    fun getView(container: ViewGroup): View

    /**
     * 开始拖动
     * @param dragPosition 拖动的一侧：HorizontalRefreshLayout.LEFT / RIGHT
     */
    fun onStart(dragPosition: Int, refreshHead: View)

    /**
     * 拖动中
     * @param distance 拖动距离
     * @param percent 拖动距离 / 刷新头宽度，大于等于 1 时松手即刷新
     */
    fun onDragging(distance: Float, percent: Float, refreshHead: View)

    /**
     * 已拖够距离并松手
     */
    fun onReadyToRelease(refreshHead: View)

    /**
     * 刷新中
     */
    fun onRefreshing(refreshHead: View)
}
