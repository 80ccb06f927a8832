package com.yj.huojiao.http.bean

/**
 * @description 用户埋点基础参数实体类
 */
data class BuriedPointBean(
  /**
   * 通用参数
   */
  var Common: CommonBean?,

  /**
   * 页面参数
   */
  var page: PageBean?,

  /**
   * 行为事件参数
   */
  var actions: ActionsBean
)
