/*
 * Passes granted permissions to the optional listener as an array, with the flag set to true.
 */
package com.yj.huojiao.modules.guild

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * @Description 权限申请通过回调
 *
 */
internal class GuildMainActivityOnCreateRequestPermissionClosure2x3x1x1(
    private val call: OnRequestPermissionListener?
) : (MutableList<String>) -> Unit {
    override fun invoke(permissions: MutableList<String>) {
        // Does nothing when no listener was given.
        call?.onCall(permissions.toTypedArray(), true)
    }
}
