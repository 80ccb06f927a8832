/*
 * Callback that starts MyScoutInfoActivity from the recruitment details screen with a plain
 * explicit intent that carries no extras.
 */
package com.yj.huojiao.modules.main

import android.content.Intent

import com.yj.huojiao.modules.anchor.MyScoutInfoActivity

internal class OpenMyScoutInfoAction(
    private val activity: RecruitmentDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                MyScoutInfoActivity::class.java
            )
        )
    }
}
