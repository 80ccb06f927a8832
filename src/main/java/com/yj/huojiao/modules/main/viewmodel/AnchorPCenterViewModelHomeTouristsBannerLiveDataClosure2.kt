/*
 * Factory object that creates a new, empty MutableLiveData for tourist banner lists each time it
 * is invoked.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorPCenterViewModelHomeTouristsBannerLiveDataClosure2 :
    () -> MutableLiveData<ArrayList<FindGuildTopBannerBean>> {

    override fun invoke(): MutableLiveData<ArrayList<FindGuildTopBannerBean>> = MutableLiveData()
}
