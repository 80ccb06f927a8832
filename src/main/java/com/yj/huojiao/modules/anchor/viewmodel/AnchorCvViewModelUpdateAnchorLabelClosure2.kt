/*
 * Returns a new, empty MutableLiveData holding a list of AnchorCvTag on each call, with no initial
 * value.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yj.huojiao.http.bean.AnchorCvTag

/**
 * 接口调用成功之后更新内存数据通知ui层更新
 * 触发[AnchorCvViewModel.updateAnchorLabel]
 */
internal object AnchorCvViewModelUpdateAnchorLabelClosure2 : () -> MutableLiveData<List<AnchorCvTag>> {
    override
    operator fun invoke() = MutableLiveData<List<AnchorCvTag>>()
}
