package com.yj.huojiao.modules.web

/**
 * 寻找主播
 **/
data class NoticeScoutMain(val id: String?)
