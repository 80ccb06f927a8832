package com.yj.huojiao.modules.main.viewmodel

import com.hyphenate.chat.EMClient
import com.yj.huojiao.http.bean.UserTokenBean

// Logs into the IM service with the fetched user token
internal class SessionViewModelUserTokenClosure1x2(private val model: SessionViewModel, private val loginImSuccess: () -> Unit) : suspend (UserTokenBean?) -> Unit {
    override suspend fun invoke(bean: UserTokenBean?) {
        // A null bean still calls loginWithToken with null username and token;
        // SessionViewModelUserTokenClosure1x2x1 receives the outcome.
        EMClient.getInstance().loginWithToken(bean?.username, bean?.token, SessionViewModelUserTokenClosure1x2x1(model, loginImSuccess))
    }
}
