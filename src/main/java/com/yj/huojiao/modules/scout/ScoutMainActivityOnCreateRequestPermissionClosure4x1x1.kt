/*
 * Forwards granted permissions to a nullable picture-library listener as an array with the granted
 * flag set to true; with no listener, nothing is called.
 */
package com.yj.huojiao.modules.scout

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * 权限申请通过后的回调：把权限列表以 onCall(permissions, true) 回传给 listener。
 */
internal class ScoutMainActivityOnCreateRequestPermissionClosure4x1x1(
    private val listener: OnRequestPermissionListener?
) : Function1<List<String>, Unit> {

    override fun invoke(permissions: List<String>) {
        listener?.onCall(permissions.toTypedArray(), true)
    }
}
