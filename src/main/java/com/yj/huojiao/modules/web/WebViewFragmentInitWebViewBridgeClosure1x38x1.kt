/*
 * Parses data as an OpenMapBean and shows BottomOpenMapDialog on the fragment's child fragment
 * manager with its coordinates and name.
 */
package com.yj.huojiao.modules.web

import com.google.gson.Gson
import com.yj.huojiao.modules.scout.dialog.BottomOpenMapDialog

import kotlinx.coroutines.CoroutineScope

/**
 * 弹出地图导航选择框
 */
internal class WebViewFragmentInitWebViewBridgeClosure1x38x1(
    private val data: String,
    private val fragment: WebViewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // For empty data Gson returns null, so reading latitude throws and the catch below
            // skips the dialog.
            val openMap = Gson().fromJson(data, OpenMapBean::class.java)
            BottomOpenMapDialog.newInstance(
                fragment.childFragmentManager,
                openMap.latitude,
                openMap.longitude,
                openMap.name ?: ""
            )
        } catch (e: Exception) {
            // A bad payload only prints a stack trace, and no dialog is shown.
            e.printStackTrace()
        }
    }
}
