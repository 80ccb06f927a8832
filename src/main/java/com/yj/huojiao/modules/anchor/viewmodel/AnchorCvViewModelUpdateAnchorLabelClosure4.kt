/*
 * Callback that stores the tags and tag ids on the details bean, then posts the tags to
 * updateAnchorLabel.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.AnchorCvTag

/**
 * 接口调用成功之后更新内存数据通知ui层更新 回调
 * @see AnchorCvViewModel.updateAnchorLabel
 */
internal class AnchorCvViewModelUpdateAnchorLabelClosure4(
    private val anchorCvTag: List<AnchorCvTag>,
    private val map: List<String>,
    private val viewModel: AnchorCvViewModel
) : (AnchorCvDetailsBean) -> Unit {
    override
    fun invoke(details: AnchorCvDetailsBean) {
        // Mutates the bean in place, so other holders of it see the new tags.
        details.tagList = anchorCvTag
        details.tagIds = map
        viewModel.updateAnchorLabel.value = anchorCvTag
    }
}
