/*
 * Holds backCode and userBankId for one bound bank entry.
 */
package com.yj.huojiao.modules.scout.viewmodel

data class ScoutBindBankItem(
    val backCode: String,
    val userBankId: String
)
