package com.yj.huojiao.modules.login

import com.hyphenate.chat.EMClient
import com.tencent.smtt.sdk.WebStorage
import com.yj.huojiao.utils.SpUtil

internal class LoginViewModelLogoutClosure1x2(
    private val viewModel: LoginViewModel,
) : suspend (Any?) -> Unit {
    // Clears local user data, web storage and the chat session after logout
    override suspend fun invoke(result: Any?) {
        SpUtil.getInstance().clearUserInfo()
        WebStorage.getInstance().deleteAllData()
        EMClient.getInstance().logout(true)
        // Observers are told only after user data, web storage and the chat session are cleared.
        // The result is ignored.
        viewModel.logoutLiveData.value = true
    }
}
