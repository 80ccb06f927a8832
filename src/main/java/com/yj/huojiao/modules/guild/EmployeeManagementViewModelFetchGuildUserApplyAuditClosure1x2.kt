/*
 * Handles an audit result. A null bean does nothing, a successful one runs the success callback,
 * and a failed one may show a centred toast.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.GuildApplyAuditRespBean
import com.yj.huojiao.utils.showCenterToast

internal class EmployeeManagementViewModelFetchGuildUserApplyAuditClosure1x2(
    private val success: suspend () -> Unit,
) : suspend (GuildApplyAuditRespBean?) -> Unit {
    override suspend fun invoke(bean: GuildApplyAuditRespBean?) {
        bean?.also {
            if (it.success) {
                success.invoke()
            } else {
                // A null or empty failMsg shows no toast, so that failure passes silently.
                if (!it.failMsg.isNullOrEmpty()) {
                    showCenterToast(it.failMsg)
                }
            }
        }
    }
}
