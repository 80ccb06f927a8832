/*
 * Stateless factory that returns a new, empty MutableLiveData for scout personal-center info.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ScoutPCenterViewModelScoutInfoLiveDataClosure2 : () -> MutableLiveData<ScoutPCInfoBean> {

    override operator fun invoke(): MutableLiveData<ScoutPCInfoBean> {

        return MutableLiveData();
    }
}
