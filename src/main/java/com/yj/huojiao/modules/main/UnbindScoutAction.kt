/*
 * Callback that unbinds the scout named by the relation's scoutId through the activity's
 * MyScoutViewModel.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.modules.main.viewmodel.ScoutRelation

internal class UnbindScoutAction(
    private val activity: RecruitmentDetailsActivity,
    private val bean: ScoutRelation
) : () -> Unit {
    override fun invoke() {
        activity.myScoutviewModel.unBindScout(bean.scoutId)
    }
}
