/*
 * Stateless factory that returns a new MutableLiveData for scout earnings data, with no initial
 * value set.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ScoutPCenterViewModelScoutMyEarningsLiveDataClosure2 : () -> MutableLiveData<ScoutMyEarningsBean> {

    override operator fun invoke(): MutableLiveData<ScoutMyEarningsBean> {

        return MutableLiveData();
    }
}
