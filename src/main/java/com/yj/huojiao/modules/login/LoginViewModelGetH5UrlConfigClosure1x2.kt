/*
 * Adapts a plain callback into a suspending one, passing each received bean straight through to
 * it.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.H5JumpLinkBean

internal class LoginViewModelGetH5UrlConfigClosure1x2(
    private val success: (H5JumpLinkBean) -> Unit,
) : suspend (H5JumpLinkBean) -> Unit {
    override suspend fun invoke(bean: H5JumpLinkBean) {
        success(bean)
    }
}
