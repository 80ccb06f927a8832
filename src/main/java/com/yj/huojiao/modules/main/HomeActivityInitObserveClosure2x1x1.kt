/*
 * Handles a string by creating the activity's ApplicationUpdate only if none exists, then calling
 * updateApp with a callback that starts task observation.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.modules.main.viewmodel.AppUpdateBean

internal class HomeActivityInitObserveClosure2x1x1(
    private val activity: HomeActivity,
    private val appBean: AppUpdateBean
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        if (activity.applicationUpdate == null) {
            activity.applicationUpdate = ApplicationUpdate(activity, p1, appBean.url)
        }
        val update = activity.applicationUpdate ?: return
        update.updateApp(
            activity
        ) {
            // Each value the observer reports is saved on the activity as downloadpath.
            update.taskObserve(activity, activity.homeViewModel) { activity.downloadpath = it }
        }
    }
}
