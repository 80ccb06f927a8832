/*
 * Callback that forwards a possibly null session ID to the activity's jumpSession.
 */
package com.yj.huojiao.modules.main

internal class JumpSessionAction(
    private val activity: RecruitmentDetailsActivity
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        activity.jumpSession(id)
    }
}
