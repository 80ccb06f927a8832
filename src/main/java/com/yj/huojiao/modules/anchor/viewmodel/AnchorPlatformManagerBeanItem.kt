package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvPlatform

/**
 * 平台管理页的平台条目与简历里的平台是同一份数据（设置页把它作为 platformChanges 回传给简历页）
 */
typealias AnchorPlatformManagerBeanItem = AnchorCvPlatform
