/*
 * Holds one hot job's salary, working-month and commission ranges for a multi-type list adapter.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HotJobsBeanItem(
    val city: String,
    val id: String,
    val maxSalary: Int,
    val maxWorkingMonth: Int,
    val minSalary: Int,
    val minWorkingMonth: Int,
    val positionName: String?,
    val workYearsDesc: String?,
    val commissionRatioMax: Int,
    val commissionRatioMin: Int,
    val treatmentType: Int,
    val type: Int = 0
): MultiItemEntity {
    /**
     * The adapter uses type as the view type, so items default to view type 0.
     */
    override val itemType: Int
        get() = type
}
