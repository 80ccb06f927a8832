/*
 * Suspend callback that stores a loaded resume page in scoutAnchorCvListLiveData, replacing
 * whatever page was held before.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class ScoutPCenterViewModelResumeSnapshotListClosure1x2(private val model: ScoutPCenterViewModel) :
    suspend (ScoutAnchorCvListBean) -> Unit {

    override suspend operator fun invoke(bean: ScoutAnchorCvListBean) {
        model.scoutAnchorCvListLiveData.value = bean
    }
}
