/*
 * First step of the scout chat chain: for a user ID it asks the view model to create a session,
 * then passes the resulting ID to ScoutDeliveryCheckHandler.
 */
package com.yj.huojiao.modules.main

internal class CreateSessionHandler(
    private val activity: RecruitmentDetailsActivity,
    private val userIDType: String
) : (String) -> Unit {
    override fun invoke(userID: String) {
        activity.viewModel.createSession(
            userID,
            userIDType,
            activity.idReq,
            userIDType,
            ScoutDeliveryCheckHandler(
                activity
            )
        )
    }
}
