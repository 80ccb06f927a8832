/*
 * Factory that produces an empty MutableLiveData<ScoutDeliveryBean> to hold the scout check
 * result.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RecruitmentDetailsViewModelScoutDeliveryCheckLiveDataClosure2 : () -> MutableLiveData<ScoutDeliveryBean> {
    override fun invoke(): MutableLiveData<ScoutDeliveryBean> = MutableLiveData()
}
