/*
 * Defers the view model's H5 URL configuration request until invoked and returns its wrapped
 * response unchanged.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.H5JumpLinkBean

internal class LoginViewModelGetH5UrlConfigClosure1x1(
    private val viewModel: LoginViewModel,
) : suspend () -> BaseResp<H5JumpLinkBean> {
    override suspend fun invoke(): BaseResp<H5JumpLinkBean> = viewModel.apiService.getH5UrlConfig()
}
