/*
 * Shows a centered toast when permission is denied; one stateless instance serves every call.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.utils.showCenterToast

/**
 * @Description 权限申请未通过回调
 *
 */
internal object GuildMainActivityOnCreateRequestPermissionClosure2x3x1x2 : () -> Unit {
    override fun invoke() {
        showCenterToast("权限被拒绝")
    }
}
