/*
 * Returns a new, empty MutableLiveData of String on each call, with no initial value.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 接口调用成功更新内存数据通知ui层更新 触发[AnchorCvViewModel.updateAvatar]
 */
internal object AnchorCvViewModelUpdateAvatarClosure2 : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
