/*
 * Gives a hex MD5 name for a string and a pictures folder, which is internal storage when no
 * external folder is available.
 */
package com.yj.huojiao.webview.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.security.MessageDigest

/**
 * 网页相关文件工具
 */
object WebFileUtils {

    /** 字符串的MD5（32位小写），用作文件名 */
    @JvmStatic
    fun getStringMd5(text: String): String {
        // Each byte becomes two hex digits, so names are 32 characters long.
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    /** 网页保存图片的目录 */
    @JvmStatic
    fun getImageDir(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "images")
        dir.mkdirs()
        return dir
    }
}
