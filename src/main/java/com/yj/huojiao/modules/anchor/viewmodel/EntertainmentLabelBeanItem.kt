/*
 * One label entry; all five fields, weight included, are Strings.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class EntertainmentLabelBeanItem(
    val configKey: String,
    val configType: String,
    val configValue: String,
    val id: String,
    val weight: String
)
