/*
 * Hands a loaded record list to the view model by setting withdrawRecordsLiveData.
 */
package com.yj.huojiao.modules.scout.viewmodel

// Publishes the loaded withdraw records.
internal class WithdrawViewModelWithdrawRecordsClosure1x2(
    private val model: WithdrawViewModel
) : suspend (ArrayList<WithdrawRecordsItem>) -> Unit {
    override suspend fun invoke(list: ArrayList<WithdrawRecordsItem>) {
        // Assigning value on LiveData must happen on the main thread.
        model.withdrawRecordsLiveData.value = list
    }
}
