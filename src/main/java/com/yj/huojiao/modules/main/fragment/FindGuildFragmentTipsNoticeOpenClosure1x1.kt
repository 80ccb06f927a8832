/*
 * Permissions-result listener whose granted and denied callbacks both do nothing.
 */
package com.yj.huojiao.modules.main.fragment

import com.yj.huojiao.utils.PermissionsUtils

class FindGuildFragmentTipsNoticeOpenClosure1x1 : PermissionsUtils.IPermissionsResult {
    override fun forbitPermissons() {
    }

    override fun passPermissons() {
    }
}
