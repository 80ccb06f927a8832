/*
 * Runs a scout's bank binding, bank listing, withdrawals and withdrawal history, each as a
 * coroutine in viewModelScope passed to the base class's asynchronousResult as a request lambda
 * plus a result handler. Bank lists reach observers through scoutBankLiveData, while withdraw and
 * bind report back only through an optional success callback.
 */
package com.yj.huojiao.modules.scout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

//提现viewmodel
class WithdrawViewModel : BaseViewModel() {
    /**
     * Created on first access, so observers and the loader share one instance.
     */
    val scoutBankLiveData: MutableLiveData<ArrayList<ScoutBindBankItem>> by lazy { MutableLiveData() }
    val withdrawRecordsLiveData: MutableLiveData<ArrayList<WithdrawRecordsItem>> by lazy(WithdrawViewModelWithdrawRecordsLiveDataClosure2)
    /**
     * A null success callback means nothing runs after the request.
     */
    fun scoutWithdraw(money: Double, userBankId: String, success: (() -> Unit)?) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                {
                    val params = getRequestBody("money" to money, "userBankId" to userBankId)
                    apiService.scoutWithdraw(params)
                },
                WithdrawViewModelScoutWithdrawClosure1x2(success)
            )
        }
    }

    fun alreadyBindBank() {
        viewModelScope.launch {
            asynchronousResult("", { apiService.alreadyBindBank() }, {
                // Each load replaces the published list rather than appending to it.
                scoutBankLiveData.value = it
            })
        }
    }

    fun bindBank(bankCode: String, phone: String, idCardFront: String, idCardBack: String, success: (() -> Unit)?) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                {
                    //bankCode 银行卡缩写 phone 开户手机号
                    //idCardFront 身份证正面
                    //idCardBack 身份证反面
                    val params = getRequestBody("bankCode" to bankCode, "phone" to phone, "idCardBack" to idCardBack, "idCardFront" to idCardFront)
                    apiService.bindBank(params)
                    },
                {
                    // The response body is ignored; callers only learn that the handler ran.
                    success?.invoke()
                }
            )
        }
    }
    
    fun withdrawRecords() {
        viewModelScope.launch {
            // Both handler objects receive this view model, so they can reach its members such as
            // the LiveData fields.
            asynchronousResult("", WithdrawViewModelWithdrawRecordsClosure1x1(this@WithdrawViewModel), WithdrawViewModelWithdrawRecordsClosure1x2(this@WithdrawViewModel))
        }
    }

}
