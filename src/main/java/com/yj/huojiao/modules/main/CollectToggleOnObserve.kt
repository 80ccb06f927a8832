/*
 * Callback that asks the details view model to collect the shown recruitment, and does nothing
 * when isCollect is already true.
 */
package com.yj.huojiao.modules.main

internal class CollectToggleOnObserve(
    private val activity: RecruitmentDetailsActivity
) : () -> Unit {
    override fun invoke() {
        if (!activity.isCollect) {
            activity.viewModel.getRecruitmentCollect(
                !activity.isCollect,
                activity.idReq
            )
        }
    }
}
