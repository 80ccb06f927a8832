/*
 * Suspend callback that publishes a received list of session labels to the view model's
 * sessionLabelBeanList.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.SessionLabelBean

/**
 * 标签
 */
internal class ScoutPCenterViewModelGetSessionLabelByScoutClosure1x2(private val model: ScoutPCenterViewModel) :
    suspend (List<SessionLabelBean>) -> Unit {

    override suspend operator fun invoke(list: List<SessionLabelBean>) {

        // This assigns LiveData's value directly, so it must run on the main thread, or LiveData
        // throws.
        model.sessionLabelBeanList.value=list

    }
}
