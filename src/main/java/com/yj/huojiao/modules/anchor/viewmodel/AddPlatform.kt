/*
 * One platform entry: a required name and an id that may be null.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AddPlatform(
    val id: String?,
    val name: String
)
