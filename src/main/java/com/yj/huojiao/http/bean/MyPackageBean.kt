/*
 * Plain response model for the package list; both the list and each of its entries may be null.
 */
package com.yj.huojiao.http.bean

/**
 * 我的背包：myPackageVoList 中 type 2 为剩余查看次数
 */
data class MyPackageBean(
    val myPackageVoList: List<MyPackageVo?>?,
) {
    data class MyPackageVo(
        val type: Int,
        val leftNumber: Int,
        val propName: String?,
    )
}
