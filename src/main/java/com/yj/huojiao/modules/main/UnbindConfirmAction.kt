/*
 * Asks for confirmation before unbinding a scout by showing a two-button notice whose confirm
 * button runs UnbindScoutAction with the same ScoutRelation.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.main.viewmodel.ScoutRelation

internal class UnbindConfirmAction(
    private val activity: RecruitmentDetailsActivity,
    private val bean: ScoutRelation
) : () -> Unit {
    override fun invoke() {
        NotifyNoTitleDialog.newInstance(
            activity.supportFragmentManager,
            "解绑将无法享受星探服务，\n是否确认解绑？",
            "取消",
            "确认",
            UnbindScoutAction(
                activity,
                bean
            )
        )
    }
}
