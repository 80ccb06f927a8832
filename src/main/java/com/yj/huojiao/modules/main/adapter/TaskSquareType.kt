/*
 * Holds the type string that TaskSquareAdapter matches against TaskSquareBean.type for each
 * section.
 */
package com.yj.huojiao.modules.main.adapter

enum class TaskSquareType(val type: String) {
    TALENT_ZONE("ZONE"),//达人专区
    TASK_SQUARE("DEMAND"), //任务广场
    THE_CHARGING_INFORMATION("INFO_lIST");  //充电资讯
}
