/*
 * Permission result listener whose grant and deny callbacks both do nothing.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.utils.PermissionsUtils

class HomeActivityTipsNoticeOpenClosure1x1 : PermissionsUtils.IPermissionsResult {

    override fun passPermissons() {

    }

    override fun forbitPermissons() {

    }
}
