/*
 * Callback for a map-app picker: the chosen index selects a label from the shared list, and a
 * matching label starts navigation to the stored coordinates through ThirdPartyMapsGuide.
 */
package com.yj.huojiao.modules.main

import com.yj.huojiao.utils.ThirdPartyMapsGuide
import kotlin.jvm.internal.Ref

internal class MapAppHandler(
    private val mapList: Ref.ObjectRef<ArrayList<String>>,
    private val activity: RecruitmentDetailsActivity,
    private val lon: Double,
    private val lat: Double,
    private val dz: String
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The list is read through the Ref when the callback runs, so later changes to the list
        // are seen. An index outside the list throws, and a label that matches no branch does
        // nothing.
        when (mapList.element[index]) {
            "百度地图" -> ThirdPartyMapsGuide.goToBaiduActivity(
                activity,
                dz,
                lon,
                lat
            )

            "腾讯地图" -> ThirdPartyMapsGuide.goToTencentMap(
                activity,
                dz,
                lon,
                lat
            )

            "高德地图" -> ThirdPartyMapsGuide.goToGaoDeMap(
                activity,
                lon,
                lat
            )
        }
    }
}
