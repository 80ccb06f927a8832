/*
 * Horizontal RadioGroup used as the picker's category tabs.
 */
package com.yj.huojiao.modules.amap

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * 选址页的分段选择（一组横排的单选按钮）
 */
class SegmentedGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    init {
        orientation = HORIZONTAL
    }
}
