/*
 * Supplies pairs of prompt text and button label for identity-verification banners. Fixed prompts
 * are looked up in map by status number. getCertificationStatusPair2 builds a visit-count prompt
 * with the number enlarged.
 */
package com.yj.huojiao.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object CertificationStatusUtils {
    val map = mutableMapOf(
        Pair(1, Pair(SpannableString("您暂未完成身份认证，无法发起招募沟通哦~"), "立即认证")),
        Pair(2, Pair(SpannableString("立即完成身份认证，创建您的第一份简历吧！"), "立即认证")),
        Pair(3, Pair(SpannableString("由于您未完成身份认证，简历曝光度比较低"), "提高热度")),
        Pair(4, Pair(SpannableString("恭喜！您已完成身份认证，尊享三大权益！"), "查看权益"))
    )

    fun getCertificationStatusPair(index: Int): Pair<SpannableString, String>? {
        // Only keys 1 to 4 exist, so any other index returns null.
        return map[index]
    }
    fun getCertificationStatusPair2(count: Int): Pair<SpannableString, String> {
        // The text before the count is 7 characters long, so the span runs from 7 to 7 plus the
        // digit count. For example, count 12 enlarges characters 7 and 8 to 16dp.
        val spannableString = SpannableString("近期简历被访问$count" + """次，完成身份认证立即沟通""")
        // 放大访问次数
        spannableString.setSpan(
            AbsoluteSizeSpan(16, true),
            7,
            count.toString().length + 7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return Pair(spannableString, "立即行动")
    }
}
