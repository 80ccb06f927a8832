/*
 * Maps one JSON entry pairing an entrance type with a purview type and a message count, declared
 * with a default of 0.
 */
package com.yj.huojiao.http.bean

import com.google.gson.annotations.SerializedName

data class UserEntrancePurviewList (
    @SerializedName("entranceType") var entranceType: String?,
    @SerializedName("purviewType") var purviewType: String?,
    @SerializedName("msgCount") var msgCount: Int = 0
)
