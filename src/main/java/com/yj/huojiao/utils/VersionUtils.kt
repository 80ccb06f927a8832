/*
 * Reads the app's own package data: its version name and the "CHANNEL" entry from application
 * meta-data. Lookup failures yield "" for the version and null for the channel.
 */
package com.yj.huojiao.utils

import android.content.Context
import android.content.pm.PackageManager

object VersionUtils {
    fun getVersionName(context: Context): String {
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            // Any exception falls through to the empty-string return.
            return packageInfo.versionName
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 获取渠道名
     *
     * @param context 上下文
     * @return 如果没有获取成功，那么返回值为空
     */
    fun getChannelName(context: Context?): String? {
        // Returns null for a null context, missing application meta-data, or a
        // NameNotFoundException. It also returns null when the "CHANNEL" key is absent.
        if (context == null) {
            return null
        }
        var channelName: String? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    channelName = if (applicationInfo.metaData != null) {
                        applicationInfo.metaData.getString("CHANNEL")
                    } else {
                        return null
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return channelName
    }
}
