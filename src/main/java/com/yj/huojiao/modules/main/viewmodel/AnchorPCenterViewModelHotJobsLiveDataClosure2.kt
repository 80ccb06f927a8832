/*
 * Factory object that returns a fresh, empty MutableLiveData for hot job lists on every
 * invocation.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorPCenterViewModelHotJobsLiveDataClosure2 :
    () -> MutableLiveData<ArrayList<HotJobsBeanItem>> {

    override fun invoke(): MutableLiveData<ArrayList<HotJobsBeanItem>> = MutableLiveData()
}
