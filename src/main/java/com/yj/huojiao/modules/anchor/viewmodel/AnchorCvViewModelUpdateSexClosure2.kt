/*
 * Creates an empty integer live data for publishing a changed gender.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorCvViewModelUpdateSexClosure2 : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}
