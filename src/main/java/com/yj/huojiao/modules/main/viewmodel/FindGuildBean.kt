/*
 * Holds one page of guild results with its scroll id and authentication flag.
 */
package com.yj.huojiao.modules.main.viewmodel

data class FindGuildBean(val scoutAuthentication: Boolean,
                         val scrollId: String,
                         val voList: List<FindGuildVo>)
