/*
 * Stateless factory that returns a new, empty MutableLiveData for a ScoutPlanBean on every call.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 主播计划
 */
internal object ScoutPCenterViewModelScoutPlanLiveDataClosure2 : () -> MutableLiveData<ScoutPlanBean> {

    override operator fun invoke(): MutableLiveData<ScoutPlanBean> {

        return MutableLiveData();
    }
}
