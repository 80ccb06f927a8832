/*
 * Pairs a mutable ArrayList of items with a live Boolean flag.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AnchorPlatformManagerBean(
    val list: ArrayList<AnchorPlatformManagerBeanItem>,
    val live: Boolean
)
