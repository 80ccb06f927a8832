/*
 * Lists two display modes, each paired with a lowercase string code.
 */
package com.yj.huojiao.modules.main.adapter

/**
 * 找主播列表的展示方式：卡片或列表
 */
enum class SwitchItemType(val type: String) {
    CARD("card"),
    LIST("list"),
}
