package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.utils.showCenterToast

// Shows the error message and resets the logging state when fetching the token fails
internal class SessionViewModelUserTokenClosure1x3(private val model: SessionViewModel) : suspend (Throwable, String) -> Unit {
    override suspend fun invoke(e: Throwable, s: String) {
        // The Throwable is ignored; only the message s reaches the user before logging is cleared.
        s.showCenterToast()
        model.setLogging(false)
    }
}
