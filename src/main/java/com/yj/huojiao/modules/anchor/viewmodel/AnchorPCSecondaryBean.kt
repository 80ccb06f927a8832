/*
 * Holds one page of records along with the paging counters current, pages, size and total.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AnchorPCSecondaryBean(
    val current: Int,
    val pages: Int,
    val records: List<AnchorPCSecondaryRecord>,
    val size: Int,
    val total: Int
)
