/*
 * Declares a GET to a gif path that carries all event data in the single common query parameter.
 */
package com.yj.huojiao.http

import com.yj.huojiao.http.bean.BaseResp
import retrofit2.http.GET
import retrofit2.http.Query

interface BuriedPointService {
    @GET("huojiao/a.gif")
    suspend fun buriedPoint(@Query("common") common: String): BaseResp<Any>
}
