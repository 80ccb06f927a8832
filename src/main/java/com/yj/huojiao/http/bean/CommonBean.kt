package com.yj.huojiao.http.bean

/**
 * @description 通用参数实体类
 */
data class CommonBean(
  /**
   * 内容标识
   */
  var guessUserId: String?,

  /**
   * 流程标识
   */
  var process: String?,

  /**
   * 角色标识
   */
  var role: String?,

  /**
   * 品牌
   */
  var ba: String?,

  /**
   * 型号
   */
  var md: String?,

  /**
   * 操作系统
   */
  var os: String?,

  /**
   * 用户标识
   */
  var uid: String?,

  /**
   * 网络环境
   */
  var ip: String?,

  /**
   * 版本
   */
  var version: String?

)
