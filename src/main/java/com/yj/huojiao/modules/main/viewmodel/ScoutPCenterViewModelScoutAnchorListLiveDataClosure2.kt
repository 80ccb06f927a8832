/*
 * Stateless factory that returns a new MutableLiveData for the anchor list; it holds no value at
 * first.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ScoutPCenterViewModelScoutAnchorListLiveDataClosure2 : () -> MutableLiveData<ScoutAnchorListBean> {

    override operator fun invoke(): MutableLiveData<ScoutAnchorListBean> {

        return MutableLiveData();
    }
}
