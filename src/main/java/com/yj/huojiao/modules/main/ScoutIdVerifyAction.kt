/*
 * Callback that opens the web view's author invite page from the recruitment details screen.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.modules.web.WebViewActivity

internal class ScoutIdVerifyAction(
    private val activity: RecruitmentDetailsActivity
) : () -> Unit {
    override fun invoke() {
        WebViewActivity.startActivityAuthorInvite(activity)
    }
}
