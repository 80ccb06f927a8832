/*
 * Adds client identity headers to each outgoing request and hands back the response with its body
 * intact. The login token, device id and OAID come from SpUtil, the channel from VersionUtils,
 * plus the device model and the WebView default user agent. Each of these optional values is sent
 * only when it is non-empty, while the platform, version and appName headers are always fixed.
 * RetrofitManager installs one instance on every OkHttpClient it builds.
 */
package com.yj.huojiao.http

import android.os.Build
import android.webkit.WebSettings

import com.yj.huojiao.base.App
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.VersionUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        if (SpUtil.getInstance().userToken.isNotEmpty()) {
            builder.addHeader("Authorization", SpUtil.getInstance().userToken)
        }
        builder.addHeader("platform", "1")
        builder.addHeader("version", "1.1.5")

        if (!SpUtil.getInstance().deviceId.isNullOrEmpty()) {
            builder.addHeader("deviceId", SpUtil.getInstance().deviceId ?: "")
        }

        VersionUtils.getChannelName(App.applicationContext)?.let {
            if(it.isNotEmpty()) {
                builder.addHeader("utmChannel", VersionUtils.getChannelName(App.applicationContext) ?: "")
            }
        }

        if (!SpUtil.getInstance().OAID.isNullOrEmpty()) {
            builder.addHeader("oaid", SpUtil.getInstance().OAID ?: "")
        }

        var model = Build.MODEL
        builder.addHeader("model", model)

        builder.addHeader("appName", "HUOJIAO")

        // Clearing first matters because addHeader appends, so a caller-set User-Agent would
        // otherwise be sent alongside the WebView default.
        builder.removeHeader("User-Agent")
        var userAgent = WebSettings.getDefaultUserAgent(App.applicationContext)
        builder.addHeader("User-Agent", userAgent)

        // The response is rebuilt around the same body object, so callers read the server body
        // unchanged.
        val response = chain.proceed(builder.build())
        val body = response.body
        return response.newBuilder().body(body).build()
    }
}
