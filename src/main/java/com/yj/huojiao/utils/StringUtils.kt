/*
 * Text helpers for display: masking the middle of a phone number, joining non-empty strings with "
 * | " separators, and turning a relative path into a full H5 URL. All are stateless functions on a
 * singleton object, and the only outside dependency is HostConstants.h5Host.
 */
package com.yj.huojiao.utils

import android.text.SpannableString
import android.text.TextUtils

import com.yj.huojiao.base.HostConstants

import java.util.LinkedList

object StringUtils {
    /**
     * 隐藏手机号
     * @param phoneNumber 手机号码
     * @return 隐藏后的手机号码
     */
    fun getHintPhone(phoneNumber: String?):String?{
        return if (phoneNumber != null && phoneNumber.length>6){
            // Splits the digits as left=(len-4)/2, four masked, right=the rest; for "12345678901"
            // (len 11) that is 3+4+4, giving "123****8901"; the regex only matches when every
            // character is a digit, otherwise the input is returned unchanged.
            val pattern = String.format("(\\d{%d})\\d{%d}(\\d{%d})", (phoneNumber.length-4) / 2, 4, (phoneNumber.length-4) - (phoneNumber.length-4) / 2)
            phoneNumber.replace(pattern.toRegex(), "$1****$2")
        }else phoneNumber
    }

    /**
     * 追加文本
     */
    fun appendInfo(vararg text: String): String {
        // Empty entries are skipped and the rest joined with " | ", e.g. ("a", "", "b") gives "a |
        // b"; no non-empty entries gives "".
        if (text.isEmpty())return SpannableString("").toString()
        val list = LinkedList<String>()
        for (texts:String in text){
            if (!TextUtils.isEmpty(texts)) list.add(texts)
        }
        if (list.size == 0)return SpannableString("").toString()
        if (list.size == 1)return SpannableString(list[0]).toString()
        val stringBuilder = StringBuilder(list[0])
        val styleSpanIndex = IntArray(list.size - 1)
        for (i in 1 until list.size){
            styleSpanIndex[i - 1] = stringBuilder.length + 1
            stringBuilder.append(" | ")
            stringBuilder.append(list[i])
        }
        return stringBuilder.toString()
    }
    fun appendInfo(list:List<String>):String{
        // Same behavior as the vararg overload, applied to a List.
        if (list.isEmpty())return SpannableString("").toString()
        val texts = LinkedList<String>()
        for (i in list.indices) {
            if (!TextUtils.isEmpty(list[i])) texts.add(list[i])
        }
        if (texts.size > 0) {
            if (texts.size == 1)return SpannableString(texts[0]).toString()
            val stringBuilder = StringBuilder(texts[0])
            val styleSpanIndex = IntArray(texts.size - 1)
            for (i in 1 until texts.size){
                styleSpanIndex[i - 1] = stringBuilder.length + 1
                stringBuilder.append(" | ")
                stringBuilder.append(texts[i])
            }
            return stringBuilder.toString()
        }else return SpannableString("").toString()
    }

    fun appendH5Host(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        // Any value starting with "http" (including https) is returned as is; anything else is
        // treated as a path under the H5 host, and null or empty gives "".
        return if (!url.startsWith("http")) {
            "${HostConstants.h5Host}$url"
        } else url
    }

}
