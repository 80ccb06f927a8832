package com.yj.huojiao.http.bean

data class BaseResp<T>(val code:Int, val data:T, val msg:String)
