/*
 * Collect-only callback offered from the signing notice; it requests collection of idReq only
 * while isCollect is false.
 */
package com.yj.huojiao.modules.main

internal class RecruitmentCollectToggle(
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
