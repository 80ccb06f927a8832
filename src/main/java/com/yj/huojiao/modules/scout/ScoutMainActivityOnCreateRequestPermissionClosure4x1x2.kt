/*
 * Shows a centred permission-denied toast; it is an object because it keeps no state.
 */
package com.yj.huojiao.modules.scout

import com.yj.huojiao.utils.showCenterToast

/**
 * 权限被拒时弹一个 toast。
 */
internal object ScoutMainActivityOnCreateRequestPermissionClosure4x1x2 : Function0<Unit> {
    override fun invoke() {
        showCenterToast("权限被拒绝")
    }
}
