/*
 * Pairs a nullable recruitId with a releaseSuccess flag, with no Parcelable support.
 */
package com.yj.huojiao.http.bean

data class RecruitSaveRecBean(val recruitId:String?,val releaseSuccess:Boolean)
