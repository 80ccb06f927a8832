/*
 * Opens driving directions in AMap, Baidu Map or Tencent Map by building each app's URI scheme
 * with the destination and firing an ACTION_VIEW intent pinned to that app's package. Coordinates
 * and address are inserted as given. Callers pick an installed app, for instance by checking
 * getPackages.
 */
package com.yj.huojiao.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

/**
 * 打开已安装的第三方地图（高德、百度、腾讯）导航到目的地
 */
object ThirdPartyMapsGuide {
    private const val AMAP = "com.autonavi.minimap"
    private const val BAIDU = "com.baidu.BaiduMap"
    private const val TENCENT = "com.tencent.map"

    /**
     * 已安装应用的包名
     */
    fun getPackages(context: Context): List<String> =
        context.packageManager.getInstalledPackages(0).map { it.packageName }

    fun goToGaoDeMap(activity: Activity, lon: Double, lat: Double) {
        open(activity, "androidamap://route?sourceApplication=${activity.packageName}&dlat=$lat&dlon=$lon&dev=0&t=0", AMAP)
    }

    fun goToBaiduActivity(activity: Activity, address: String, lon: Double, lat: Double) {
        open(activity, "baidumap://map/direction?destination=name:$address|latlng:$lat,$lon&coord_type=gcj02&mode=driving", BAIDU)
    }

    fun goToTencentMap(activity: Activity, address: String, lon: Double, lat: Double) {
        open(activity, "qqmap://map/routeplan?type=drive&to=$address&tocoord=$lat,$lon&referer=${activity.packageName}", TENCENT)
    }

    /**
     * Forwards to the address-first overload, reordering its lat, lon arguments to lon, lat.
     */
    fun goToTencentMap(activity: Activity, bitmap: Bitmap?, lat: Double, lon: Double, address: String) {
        goToTencentMap(activity, address, lon, lat)
    }

    /**
     * isMainland 为 false 时坐标为 WGS84，由高德转换
     */
    fun goToAmap(activity: Activity, bitmap: Bitmap?, lon: Double, lat: Double, address: String, isMainland: Boolean) {
        // Unlike goToGaoDeMap, this form also passes the destination name as dname.
        open(
            activity,
            "androidamap://route?sourceApplication=${activity.packageName}&dlat=$lat&dlon=$lon&dname=$address&dev=${if (isMainland) 0 else 1}&t=0",
            AMAP
        )
    }

    fun goToBaidu(activity: Activity, bitmap: Bitmap?, lat: Double, lon: Double, address: String, isMainland: Boolean) {
        // Mainland coordinates are sent as gcj02, and all others as wgs84.
        val coordType = if (isMainland) "gcj02" else "wgs84"
        open(activity, "baidumap://map/direction?destination=name:$address|latlng:$lat,$lon&coord_type=$coordType&mode=driving", BAIDU)
    }

    private fun open(activity: Activity, uri: String, packageName: String) {
        // setPackage limits the intent to one app, so startActivity throws
        // ActivityNotFoundException when that app is not installed.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName))
    }
}
