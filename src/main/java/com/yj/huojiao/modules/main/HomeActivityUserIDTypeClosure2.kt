/*
 * Returns the saved user ID type, or an empty string if unset.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.utils.SpUtil

internal object HomeActivityUserIDTypeClosure2 : Function0<String> {

    override fun invoke(): String {
        return SpUtil.getInstance().userIDType ?: ""
    }
}
