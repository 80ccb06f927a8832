/*
 * Creates an empty string live data through which nickname changes are published.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorCvViewModelUpdateNicknameClosure2 : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
