/*
 * A singleton that creates a new MutableLiveData for FindGuildBean, holding no value yet, each
 * time it is invoked.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object FindGuildViewModelSearchJobsLiveDataClosure2 : () -> MutableLiveData<FindGuildBean> {

    override fun invoke(): MutableLiveData<FindGuildBean> {
        return MutableLiveData()
    }
}
