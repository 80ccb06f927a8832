/*
 * Describes a guild tag by name and type; selectTag starts false and can be changed later.
 */
package com.yj.huojiao.modules.main.viewmodel

data class FindGuildTagVo(val name: String,
                          val type: Int,
                          var selectTag: Boolean = false)
