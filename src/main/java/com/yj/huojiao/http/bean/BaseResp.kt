/*
 * Wraps one response as an int code, a typed data payload and a message, with T declared
 * covariant.
 */
package com.yj.huojiao.http.bean

data class BaseResp<out T>(val code:Int, val data:T, val msg:String)
