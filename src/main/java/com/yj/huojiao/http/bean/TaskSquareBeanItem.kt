/*
 * Holds one item of a task-square response as Gson parses it, with each property bound to its JSON
 * key through @SerializedName, so a Kotlin property can be renamed without breaking parsing.
 */
package com.yj.huojiao.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so a missing key leaves null. Properties typed Any? take
 * whatever JSON shape arrives: under Gson's defaults a number becomes a Double and an object
 * becomes a map.
 */
data class TaskSquareBeanItem(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("costPrice")
    var costPrice: Any?,
    @SerializedName("costType")
    var costType: Any?,
    @SerializedName("dataId")
    var dataId: String?,
    @SerializedName("dataType")
    var dataType: Int?,
    @SerializedName("detailJumpLink")
    var detailJumpLink: String?,
    @SerializedName("duration")
    var duration: Any?,
    @SerializedName("durationString")
    var durationString: Any?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("intro")
    var intro: Any?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("price")
    var price: Any?,
    @SerializedName("signNumber")
    var signNumber: Any?,
    @SerializedName("signStatus")
    var signStatus: Any?,
    @SerializedName("url")
    var url: Any?,
    @SerializedName("coverImg")
    var coverImg: String?
)
