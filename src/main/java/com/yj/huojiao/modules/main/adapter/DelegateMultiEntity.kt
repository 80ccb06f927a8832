/*
 * Section type codes for the delegate list, numbered 0 through 3.
 */
package com.yj.huojiao.modules.main.adapter

/**
 * 分区代理实体  type
 *
 */
enum class DelegateMultiEntity(val type: Int) {
    ANCHOR_CARD(0),
    ANCHOR_LIST(1),
    ANCHOR_ZONE_CARD(2),
    ANCHOR_ZONE_LIST(3);
}
