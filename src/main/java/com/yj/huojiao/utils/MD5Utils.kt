/*
 * Hashes the UTF-8 bytes of the text with MD5 and writes each of the 16 bytes as two lowercase hex
 * digits, giving 32 characters.
 */
package com.yj.huojiao.utils

import java.security.MessageDigest

object MD5Utils {
    /**
     * 字符串的 32 位小写 MD5
     */
    fun stringToMD5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
