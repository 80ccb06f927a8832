/*
 * Callback that opens the home activity's activities dialog when invoked.
 */
package com.yj.huojiao.modules.main

internal class HomeActivityInitObserveClosure2x1x2(
    private val activity: HomeActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.showActivitiesDialog()
    }
}
