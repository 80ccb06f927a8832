/*
 * Holds one withdrawal's account, amount, reason, status code and time.
 */
package com.yj.huojiao.modules.scout.viewmodel

data class WithdrawRecordsItem(
    val account: String,
    val money: String,
    val reason: String,
    val status: Int,
    val withdrawTime: String
)
