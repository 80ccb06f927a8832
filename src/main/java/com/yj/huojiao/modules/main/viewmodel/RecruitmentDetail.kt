/*
 * Immutable triple of non-null key, value and type strings.
 */
package com.yj.huojiao.modules.main.viewmodel

data class RecruitmentDetail(
    val detailKey: String,
    val detailValue: String,
    val type: String
)
