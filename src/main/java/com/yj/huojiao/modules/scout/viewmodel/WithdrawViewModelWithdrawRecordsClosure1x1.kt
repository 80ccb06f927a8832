/*
 * Supplies the request step of the records load by calling withdrawRecords on the view model's
 * apiService and returning its BaseResp without unwrapping it.
 */
package com.yj.huojiao.modules.scout.viewmodel

import com.yj.huojiao.http.Webservice
import com.yj.huojiao.http.bean.BaseResp

// Loads the withdraw records from the server.
internal class WithdrawViewModelWithdrawRecordsClosure1x1(
    private val model: WithdrawViewModel
) : suspend () -> BaseResp<ArrayList<WithdrawRecordsItem>> {
    override suspend fun invoke(): BaseResp<ArrayList<WithdrawRecordsItem>> {
        val apiService: Webservice = model.apiService
        return apiService.withdrawRecords()
    }
}
