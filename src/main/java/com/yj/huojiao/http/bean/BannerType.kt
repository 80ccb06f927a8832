/*
 * Names the banner slots, and each type string equals its constant's own name.
 */
package com.yj.huojiao.http.bean

enum class BannerType(val type:String) {
    TOURIST_INDEX_TOP("TOURIST_INDEX_TOP"),
    TOURIST_INDEX_GUILD("TOURIST_INDEX_GUILD"),
    RECRUIT_TOP_GUILD("RECRUIT_TOP_GUILD"),
    TOURIST_PERSION("TOURIST_PERSION"),
    IM_TOP("IM_TOP")
}
