/*
 * Names where the recruit-order purchase page was opened from, each paired with the string value
 * it carries.
 */
package com.yj.huojiao.modules.guild

/**
 * 购买招募令页的来源
 */
enum class CardJumpSource(val value: String) {
    RECRUIT_DETAIL_RELEASE("recruitDetail_release"),// 招募详情：开放招募
    CARD_DETAIL_RELEASE("cardDetail_release"),// 招募详情状态卡片：开放招募
}
