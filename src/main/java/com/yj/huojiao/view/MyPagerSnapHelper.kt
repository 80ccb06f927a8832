/*
 * A PagerSnapHelper that can be detached from its RecyclerView by attaching null.
 */
package com.yj.huojiao.view

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * 找主播卡片模式的翻页对齐；切回列表模式时解除对齐
 */
class MyPagerSnapHelper : PagerSnapHelper() {

    fun destroyCallbacks() {
        attachToRecyclerView(null)
    }
}
