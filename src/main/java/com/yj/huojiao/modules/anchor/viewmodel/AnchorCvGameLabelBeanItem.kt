package com.yj.huojiao.modules.anchor.viewmodel

import java.util.ArrayList

/**
 * 游戏标签
 */

data class AnchorCvGameLabelBeanItem(
    val configValue: String,//父标签名字
    val list: ArrayList<EntertainmentLabelBeanItem>,//子标签list
)
