package com.yj.huojiao.modules.main

/**
 * The ordinals follow declaration order, so reordering changes them.
 */
enum class UserIdentityType {
    ANCHOR, //主播
    SCOUT,  //经纪人
    GUILD,  //黑公会
    PRODUCER,   //制片人
    MCH //商家
}
