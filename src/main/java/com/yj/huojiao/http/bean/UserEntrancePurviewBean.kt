/*
 * Wraps the "list" JSON array of entrance permission entries for Gson.
 */
package com.yj.huojiao.http.bean

import com.google.gson.annotations.SerializedName

data class UserEntrancePurviewBean (@SerializedName("list") var list: List<UserEntrancePurviewList>?)
