/*
 * Address value: unitHouse defaults empty; only geo may be null.
 */
package com.yj.huojiao.modules.main.viewmodel

data class RecruitmentAddress(
    val address: String,
    val city: String,
    val country: String,
    val unitHouse: String = "",
    val geo: String?
)
