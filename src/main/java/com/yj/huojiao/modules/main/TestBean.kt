/*
 * Immutable holder of five strings with generated equality and copy methods.
 */
package com.yj.huojiao.modules.main

data class TestBean(
    val home: String,
    val openLive: String,
    val openShop: String,
    val privacyPolicy: String,
    val userAgreement: String,
)
