/*
 * Wraps a list of guild tag entries in a single holder.
 */
package com.yj.huojiao.modules.main.viewmodel

data class FindGuildTagBean(val tagVoList: List<FindGuildTagVo>)
