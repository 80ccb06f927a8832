/*
 * Second step of the scout chain: runs the delivery check for a session ID and passes the outcome,
 * with that ID, to ScoutDeliveryResultHandler.
 */
package com.yj.huojiao.modules.main

internal class ScoutDeliveryCheckHandler(
    private val activity: RecruitmentDetailsActivity
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        activity.viewModel.scoutDeliveryCheck(
            id,
            ScoutDeliveryResultHandler(
                activity,
                id
            )
        )
    }
}
