/*
 * Last step of the scout chain: depending on the delivery check, it either jumps into the session
 * or shows a notice that offers to collect the job.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.main.viewmodel.ScoutDeliveryBean

internal class ScoutDeliveryResultHandler(
    private val activity: RecruitmentDetailsActivity,
    private val id: String?
) : (ScoutDeliveryBean?) -> Unit {
    override fun invoke(bean: ScoutDeliveryBean?) {
        // A null bean ends the chain silently, with no notice and no jump.
        if (bean != null) {
            if (bean.signing) {
                // While signing is true the jump is withheld, and the notice's second button runs
                // RecruitmentCollectToggle.
                NotifyNoTitleDialog.newInstance(
                    activity.supportFragmentManager,
                    "当前主播简历正在进行签约交易中，请在交易完结后再进行投递操作哦",
                    "我知道了",
                    "收藏职位",
                    RecruitmentCollectToggle(
                        activity
                    )
                )
            } else {
                activity.jumpSession(id)
            }
        }
    }
}
