/*
 * On a failed load-more search the error is ignored; only the loading flag is cleared, 500 ms
 * later on the main thread.
 */
package com.yj.huojiao.modules.main.viewmodel

import android.os.Handler
import android.os.Looper

/**
 * 搜索---加载---请求失败
 */
internal class FindAnchorViewModelFetchAnchorResumeSearchLoadMoreClosure1x3(
    private val model: FindAnchorViewModel
) : suspend (Throwable, String) -> Unit {

    override suspend fun invoke(e: Throwable, msg: String) {

        Handler(Looper.getMainLooper()).postDelayed({
            model.loadingMore = false
        }, 500)

    }
}
