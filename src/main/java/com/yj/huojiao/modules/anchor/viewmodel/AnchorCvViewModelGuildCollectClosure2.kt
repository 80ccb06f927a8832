/*
 * Builds a new, empty Boolean LiveData on each call; as an object, one instance serves all
 * callers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorCvViewModelGuildCollectClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
