package com.yj.huojiao.service

import cn.jpush.android.service.JCommonService

/**
 * @package_name com.yj.huojiao.service
 * @description 极光服务
 */
class JPushService : JCommonService()
