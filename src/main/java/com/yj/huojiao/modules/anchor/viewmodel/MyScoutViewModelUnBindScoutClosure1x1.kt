/*
 * A no-argument suspend closure that calls the view model's apiService.unBindScout and returns its
 * BaseResp<Boolean> as is.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

// Requests unbinding of the current scout
internal class MyScoutViewModelUnBindScoutClosure1x1(private val model: MyScoutViewModel) :
    suspend () -> BaseResp<Boolean> {
    override suspend fun invoke(): BaseResp<Boolean> =
        model.apiService.unBindScout()
}
