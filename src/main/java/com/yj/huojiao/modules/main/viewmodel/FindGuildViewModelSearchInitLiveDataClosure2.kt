/*
 * A singleton factory that builds a new MutableLiveData for FindGuildTagBean, holding no value
 * yet, on each invoke.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object FindGuildViewModelSearchInitLiveDataClosure2 : () -> MutableLiveData<FindGuildTagBean>  {

    override fun invoke(): MutableLiveData<FindGuildTagBean> {
        return MutableLiveData()
    }
}
