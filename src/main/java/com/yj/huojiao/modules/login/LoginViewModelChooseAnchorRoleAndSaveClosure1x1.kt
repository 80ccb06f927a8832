/*
 * Holds a view model and a channel so that the API request taking that channel runs only when this
 * suspending function is invoked.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.LoginSuccess

internal class LoginViewModelChooseAnchorRoleAndSaveClosure1x1(
    private val viewModel: LoginViewModel,
    private val channel: String,
) : suspend () -> BaseResp<LoginSuccess> {
    override suspend fun invoke(): BaseResp<LoginSuccess> = viewModel.apiService.chooseAnchorRoleAndSave(channel)
}
