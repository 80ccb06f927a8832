/*
 * Data holder for a title, three host strings and a key.
 */
package com.yj.huojiao.dialog

data class ConfigKeyBean(
    val title:String? ,
    val appHost :String? ,
    val h5Host :String? ,
    val appKey :String? ,
    val buriedPointHost :String? ,
)
