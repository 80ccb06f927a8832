/*
 * Keeps one shared Retrofit Webservice whose base URL is the host from HostConstants plus
 * "/huojiao-api/". The init block builds an OkHttpClient with ResponseInterceptor and timeouts,
 * then a Gson-converting Retrofit on that client. switchHost repeats both steps so a newly chosen
 * host takes effect. Because the field is replaced, callers should fetch the service through
 * getService after a switch instead of keeping an earlier reference.
 */
package com.yj.huojiao.http

import com.yj.huojiao.base.HostConstants

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * Units are milliseconds, so each of the three timeouts is 10 seconds.
     */
    private const val connectTimeout: Long = 10000
    private const val readTimeout: Long = 10000
    private const val writeTimeout: Long = 10000

    private lateinit var okBuild: OkHttpClient
    private lateinit var webservice: Webservice
    /**
     * Read once when the object initializes; switchHost builds from a local value, so this field
     * keeps the first host.
     */
    private val appHost =  HostConstants.getAppHost() + "/huojiao-api/"

    init {
        // 创建OkHttpClient并增加拦截器
        okBuild = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS) //连接超时
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS) //读取超时
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)//写入超时
            .addInterceptor(ResponseInterceptor())
            .build()

        webservice = Retrofit.Builder()
            .baseUrl(appHost)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okBuild)
            .build()
            .create(Webservice::class.java)
    }

    /**
     * Returns whichever instance the latest init or switchHost created.
     */
    fun getService(): Webservice {
        return webservice
    }

    /**
     * Wraps a JSON string as a UTF-8 JSON body for endpoints that take raw JSON.
     */
    fun getRequestBody(json: String): RequestBody {
        val body = json.toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
        return body
    }

    /**
     * Re-reads HostConstants.getAppHost() and replaces both the client and the service.
     */
    fun switchHost(){
        val appHost =  HostConstants.getAppHost() + "/huojiao-api/"

        // 创建OkHttpClient并增加拦截器
        okBuild = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS) //连接超时
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS) //读取超时
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)//写入超时
            .addInterceptor(ResponseInterceptor())
            .build()

        webservice = Retrofit.Builder()
            .baseUrl(appHost)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okBuild)
            .build()
            .create(Webservice::class.java)
    }


}
