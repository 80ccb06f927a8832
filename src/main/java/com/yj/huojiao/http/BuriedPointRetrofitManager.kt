/*
 * Builds one Retrofit service for the buried-point host, with 10-second connect, read and write
 * timeouts. The object keeps the OkHttp client and the service in mutable fields. switchHost
 * rebuilds both from the current HostConstants value, so callers should call getService() again
 * after a switch instead of keeping the old instance.
 */
package com.yj.huojiao.http

import com.yj.huojiao.base.HostConstants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BuriedPointRetrofitManager {
    private const val readTimeout = 10000L
    private const val connectTimeout = 10000L
    private const val writeTimeout = 10000L
    /**
     * Read only once, when the object is first initialized. switchHost reads HostConstants
     * directly, so this field keeps the original host.
     */
    private val buriedPointHost = HostConstants.buriedPointHost

    private var okBuild = OkHttpClient.Builder().apply {
        connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
    }.build()

    private var webservice: BuriedPointService = Retrofit.Builder()
            .baseUrl(buriedPointHost)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okBuild)
            .build()
            .create(BuriedPointService::class.java)

    /**
     * Returns the instance from the most recent build. A reference held across switchHost still
     * targets the old host.
     */
    fun getService(): BuriedPointService = webservice

    fun switchHost(){
        okBuild = OkHttpClient.Builder().apply {
            connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        }.build()

        webservice = Retrofit.Builder()
            .baseUrl(HostConstants.buriedPointHost)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okBuild)
            .build()
            .create(BuriedPointService::class.java)
    }
}
