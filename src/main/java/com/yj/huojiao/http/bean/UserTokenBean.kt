/*
 * Maps the token and username JSON keys onto mutable nullable properties.
 */
package com.yj.huojiao.http.bean

import com.google.gson.annotations.SerializedName

data class UserTokenBean (
    @SerializedName("token") var token: String?,
    @SerializedName("username") var username: String?
)
