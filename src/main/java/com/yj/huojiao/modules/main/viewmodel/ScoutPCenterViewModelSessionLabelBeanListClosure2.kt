/*
 * Stateless factory that returns a new MutableLiveData for a list of session labels; observers
 * receive nothing until a value is set.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yj.huojiao.http.bean.SessionLabelBean

/**
 * 标签
 */
internal object ScoutPCenterViewModelSessionLabelBeanListClosure2 : () -> MutableLiveData<List<SessionLabelBean>> {

    override operator fun invoke(): MutableLiveData<List<SessionLabelBean>> {

        return MutableLiveData();
    }
}
