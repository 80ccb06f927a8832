/*
 * Produces a new, empty Boolean MutableLiveData each time it is invoked.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorCvViewModelCheckCvIsFullLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
