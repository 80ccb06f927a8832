/*
 * Receives the outcome of a Hyphenate IM login. On success it runs the given callback inside
 * viewModelScope, then loads groups and conversations and refreshes the view model's
 * conversations. On error it only logs. Both paths reset the view model's logging flag.
 */
package com.yj.huojiao.modules.main.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import kotlinx.coroutines.launch

class SessionViewModelUserTokenClosure1x2x1 internal constructor(
    private val viewModel: SessionViewModel,
    private val loginImSuccess: () -> Unit
) : EMCallBack {
    override fun onSuccess() {
        viewModel.viewModelScope.launch {

            loginImSuccess()

            Log.d("环信IM", "环信IM登录成功")
            // Groups and conversations are loaded locally before loadConversations runs.
            EMClient.getInstance().groupManager().loadAllGroups()
            EMClient.getInstance().chatManager().loadAllConversations()
            viewModel.logging = false

            viewModel.loadConversations()
        }
    }

    override fun onError(code: Int, error: String?) {
        viewModel.logging = false
        Log.d("环信IM", error ?: "")
    }

    /**
     * Progress reports are ignored.
     */
    override fun onProgress(progress: Int, status: String?) {

    }
}
