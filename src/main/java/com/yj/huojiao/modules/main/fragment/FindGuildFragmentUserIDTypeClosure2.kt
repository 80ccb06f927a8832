/*
 * Returns the saved userIDType, or an empty string when it is null.
 */
package com.yj.huojiao.modules.main.fragment

import com.yj.huojiao.utils.SpUtil

object FindGuildFragmentUserIDTypeClosure2 : () -> String {
    override fun invoke(): String {
        return SpUtil.getInstance().userIDType ?: ""
    }

}
