package com.yj.huojiao.view.horizontalrefreshlayout

/**
 * HorizontalRefreshLayout 的刷新回调
 */
interface RefreshCallBack {

    /**
     * 左侧刷新（拉到最左边后继续右拉）
     */
    fun onLeftRefreshing()

    /**
     * 右侧刷新（拉到最右边后继续左拉，加载更多）
     */
    fun onRightRefreshing()
}
