/*
 * Returns a new, empty MutableLiveData of three nullable strings on each call, so keep the
 * observed one.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.Triple

/**
 * 接口调用成功之后更新内存数据通知ui层更新 触发[AnchorCvViewModel.updateAnchorIntroduce]
 */
internal object AnchorCvViewModelUpdateAnchorIntroduceClosure2 : () -> MutableLiveData<Triple<String?, String?, String?>> {
    override
    operator fun invoke() = MutableLiveData<Triple<String?, String?, String?>>()
}
