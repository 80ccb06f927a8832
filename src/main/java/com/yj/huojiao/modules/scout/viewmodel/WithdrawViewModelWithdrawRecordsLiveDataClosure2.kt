/*
 * Each call creates a new MutableLiveData for withdraw records, which holds no value until one is
 * set.
 */
package com.yj.huojiao.modules.scout.viewmodel

import androidx.lifecycle.MutableLiveData

internal object WithdrawViewModelWithdrawRecordsLiveDataClosure2 : () -> MutableLiveData<ArrayList<WithdrawRecordsItem>> {
    override fun invoke(): MutableLiveData<ArrayList<WithdrawRecordsItem>> = MutableLiveData()
}
