/*
 * Publishes a loaded anchor invite list to the view model's LiveData, trimmed so the screen gets
 * at most three entries.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class ScoutPCenterViewModelGetScoutAnchorInviteListClosure1x2(
    private val viewModel: ScoutPCenterViewModel
) : suspend (ScoutAnchorListBean) -> Unit {
    override suspend fun invoke(bean: ScoutAnchorListBean) {
        // Show at most the first three entries
        if (!bean.isNullOrEmpty() && bean.size > 3) {
            // The entries are copied into a fresh bean because subList returns only a view over
            // the original list.
            val list = ScoutAnchorListBean()
            list.addAll(bean.subList(0, 3))
            viewModel.scoutAnchorListLiveData.value = list
        } else
            viewModel.scoutAnchorListLiveData.value = bean
    }
}
