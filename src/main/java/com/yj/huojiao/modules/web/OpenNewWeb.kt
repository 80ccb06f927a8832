package com.yj.huojiao.modules.web

/**
 * 根据链接打开新的web页面
 **/
data class OpenNewWeb(val url: String?)
