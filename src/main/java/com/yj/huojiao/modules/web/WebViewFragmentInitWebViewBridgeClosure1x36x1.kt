/*
 * Asks for location permission under the key "locationInfo", then opens PlaceChooseActivity for a
 * result. The start point comes from the JSON string data when it parses.
 */
package com.yj.huojiao.modules.web

import android.content.Intent

import com.google.gson.Gson
import com.yj.huojiao.modules.amap.PlaceChooseActivity

import kotlinx.coroutines.CoroutineScope

/**
 * 申请定位权限后打开地点选择页
 */
internal class WebViewFragmentInitWebViewBridgeClosure1x36x1(
    private val fragment: WebViewFragment,
    private val data: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requestLocationPermission("locationInfo") {
            // The intent is built inside the block handed to requestLocationPermission, so nothing
            // opens unless that block runs.
            val intent = Intent(fragment.requireContext(), PlaceChooseActivity::class.java)
            try {
                // Gson returns null for empty input, so data = "" skips the extras. Malformed JSON
                // lands in the catch.
                val latLng = Gson().fromJson(data, LatLngBean::class.java)
                if (null != latLng) {
                    intent.putExtra("extra_latitude", latLng.latitude)
                    intent.putExtra("extra_longitude", latLng.longitude)
                }
            } catch (e: Exception) {
                // A parse failure still opens the page, just without a start point.
                e.printStackTrace()
            }
            // The result comes back to the fragment's onActivityResult with request code 915.
            fragment.startActivityForResult(intent, 915)
        }
    }
}
