/*
 * Stateless factory that returns a fresh MutableLiveData with no value, meant to hold a page of
 * the anchor resume list.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 主播简历列表
 */
internal object ScoutPCenterViewModelScoutAnchorCvListLiveDataClosure2 : () -> MutableLiveData<ScoutAnchorCvListBean> {

    override operator fun invoke(): MutableLiveData<ScoutAnchorCvListBean> {

        return MutableLiveData()
    }
}
