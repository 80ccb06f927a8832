/*
 * Sets the spacing around each cell of a grid RecyclerView. The cell's column index, read from the
 * GridLayoutManager's span lookup, picks its left and right insets. Column 0 gets a 12dp outer
 * left edge and column 3 gets a 12dp outer right edge, while every inner side gets 6dp. Columns 0
 * to 3 all get 8dp above and below, and any other span index leaves outRect unchanged.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.utils.getDp

class LivePlatformItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 获取 LayoutManager
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount // 总共有多少列
        val position = layoutManager.getPosition(view)  // 获取当前 Item 的位置
        val spanSizeLookup = layoutManager.spanSizeLookup //管理每个位置所占的列数
        val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount) //当前 Item 在行中的位置

        // For example, with spanCount 4 and one span per item, position 5 gets span index 1, so
        // left = right = 6dp. Two neighbouring inner sides therefore add up to a 12dp gap,
        // matching the outer edges.
        when (spanIndex) {
            0 -> {
                // 第一列
                outRect.left = 12.getDp()
                outRect.right = 6.getDp()
                outRect.top = 8.getDp()
                outRect.bottom = 8.getDp()
            }
            1 -> {
                // 第二列
                outRect.left = 6.getDp()
                outRect.right = 6.getDp()
                outRect.top = 8.getDp()
                outRect.bottom = 8.getDp()
            }
            2 -> {
                // 第三列
                outRect.left = 6.getDp()
                outRect.right = 6.getDp()
                outRect.top = 8.getDp()
                outRect.bottom = 8.getDp()
            }
            3 -> {
                outRect.left = 6.getDp()
                outRect.right = 12.getDp()
                outRect.top = 8.getDp()
                outRect.bottom = 8.getDp()
            }
        }

    }
}
