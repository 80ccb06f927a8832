/*
 * Asks for location permission under the key "location" and then calls fragment.initLocation.
 */
package com.yj.huojiao.modules.web

import kotlinx.coroutines.CoroutineScope

/**
 * 开启定位
 */
internal class WebViewFragmentInitWebViewBridgeClosure1x37x1(
    private val fragment: WebViewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // initLocation runs only from the block given to requestLocationPermission.
        fragment.requestLocationPermission("location") {
            fragment.initLocation()
        }
    }
}
