/*
 * Callback that runs the home activity's tipsNoticeOpen method when invoked.
 */
package com.yj.huojiao.modules.main

internal class HomeActivityShowActivitiesDialogClosure1x1(
    private val activity: HomeActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.tipsNoticeOpen()
    }
}
