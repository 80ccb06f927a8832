/*
 * Clickable text span for agreement links. A click compares the span's key against three fixed
 * keys and opens the matching agreement page through WebViewActivity, and drawing uses a fixed red
 * color with no underline.
 */
package com.yj.huojiao.modules.login

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.FastClickUtils

class MyProtocolURLSpan(
    val mUrl: String,
    private val mContext: Context
) :
    ClickableSpan() {

    /**
     * Any other key does nothing. Each branch returns early when
     * FastClickUtils.isFastDoubleClick() is true, before it starts an activity.
     */
    override fun onClick(widget: View) {
        //隐私政策
        if (TextUtils.equals(mUrl, "PrivacyPolicy")) {
            if (FastClickUtils.isFastDoubleClick()) {
                return
            }
            WebViewActivity.startActivityPrivacyPolicy(mContext)
        } else if (TextUtils.equals(mUrl, "UserAgreement")) {//用户协议
            if (FastClickUtils.isFastDoubleClick()) {
                return
            }
            WebViewActivity.startActivityUserAgreement(mContext)
        } else if (TextUtils.equals(mUrl, "PaymentProtocol")) {//灰娇服务协议
            if (FastClickUtils.isFastDoubleClick()) {
                return
            }
            WebViewActivity.startActivityJobAgreement(mContext)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so the default link color and underline are replaced rather than
        // kept.
        ds.color = Color.parseColor("#EF4F4F")
        ds.isUnderlineText = false
    }

}
