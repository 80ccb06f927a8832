/*
 * Callback that opens the web view on the anchor CV home address, using the recruitment details
 * screen as the launching context.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity

internal class AnchorCvHomeAction(
    private val activity: RecruitmentDetailsActivity
) : () -> Unit {
    override fun invoke() {
        WebViewActivity.startActivity(activity, URLConstant.ANCHOR_CV_HOME)
    }
}
