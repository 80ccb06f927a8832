/*
 * Wraps the default MMKV store and a separate store with the ID app_config. put removes the key on
 * null, stores String and Parcelable values, and ignores other types.
 */
package com.yj.huojiao.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * MMKV 存储：mmkv 为用户数据（退出登录时清空），mmKVAppConfig 为应用配置（不清空）
 */
object MMKVUtils {

    val mmkv: MMKV?
        get() = MMKV.defaultMMKV()

    /**
     * Renamed so the getter does not clash on the JVM with the explicit getMmKVAppConfig function.
     */
    @get:JvmName("appConfig")
    val mmKVAppConfig: MMKV
        get() = MMKV.mmkvWithID("app_config")

    fun getMmKVAppConfig(): MMKV = mmKVAppConfig

    fun put(key: String, value: Any?) {
        val kv = mmkv ?: return
        when (value) {
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            is Parcelable -> kv.encode(key, value)
        }
    }

    fun getString(key: String): String? = mmkv?.decodeString(key)

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }
}
