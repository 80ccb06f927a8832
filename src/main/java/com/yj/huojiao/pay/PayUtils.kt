/*
 * Starts WeChat Pay and Alipay payments through small builders and reports the outcome to a
 * Callback. WeChat Pay hands a PayReq to the WeChat app and parks the callback in wxPayCallback
 * until onWxPayResp delivers the reply. Alipay runs PayTask.payV2 on an AsyncTask worker and
 * reports on the main thread in onPostExecute. Setters may be called in any order before start,
 * and unset fields stay null.
 */
package com.yj.huojiao.pay

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 支付：微信支付（调起微信，结果由 wxapi.WXPayEntryActivity 交回）、支付宝支付（PayTask 在后台线程执行）。
 * 只有支付方答复成功（微信 errCode 0，支付宝 resultStatus 9000）才回调 success
 */
object PayUtils {

    internal const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    /** 等待微信支付结果的回调 */
    private var wxPayCallback: Callback? = null

    @JvmStatic
    fun wx() = WxPay()

    @JvmStatic
    fun ali() = AliPay()

    /** 微信支付结果（WXPayEntryActivity 收到 PayResp 时调用） */
    internal fun onWxPayResp(errCode: Int, errStr: String?) {
        // Taking and clearing the callback first means each reply is delivered at most once; a
        // reply with nothing pending is dropped.
        val callback = wxPayCallback ?: return
        wxPayCallback = null
        // 0 is success and -2 is cancel; any other code fails with its number as text and the SDK
        // message or a default message.
        when (errCode) {
            0 -> callback.success(errCode.toString())
            -2 -> callback.cancel()
            else -> callback.failure(errCode.toString(), errStr ?: "支付失败")
        }
    }

    class WxPay {
        private var context: Context? = null
        private var nonceStr: String? = null
        private var partnerId: String? = null
        private var prepayId: String? = null
        private var timeStamp: String? = null
        private var sign: String? = null
        private var callback: Callback? = null

        fun with(context: Context) = apply { this.context = context }
        fun setNonceStr(nonceStr: String?) = apply { this.nonceStr = nonceStr }
        fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        fun setPrepayId(prepayId: String?) = apply { this.prepayId = prepayId }
        fun setTimeStamp(timeStamp: String?) = apply { this.timeStamp = timeStamp }
        fun setSign(sign: String?) = apply { this.sign = sign }
        fun setCallback(callback: Callback) = apply { this.callback = callback }

        fun start() {
            val api = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!api.isWXAppInstalled) {
                callback?.failure("-1", "您的设备未安装微信客户端")
                return
            }
            val req = PayReq()
            req.appId = WX_APP_ID
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.packageValue = "Sign=WXPay"
            req.sign = sign
            // wxPayCallback holds one pending payment, so a second start before the reply replaces
            // the first callback. It is set before sendReq so the reply can find it, and cleared
            // again when sendReq returns false.
            wxPayCallback = callback
            if (!api.sendReq(req)) {
                wxPayCallback = null
                callback?.failure("-1", "调起微信支付失败")
            }
        }
    }

    class AliPay {
        private var activity: Activity? = null
        private var paySign: String? = null
        private var showLoading = true
        private var callback: Callback? = null

        fun with(activity: Activity) = apply { this.activity = activity }
        fun setPaySign(paySign: String?) = apply { this.paySign = paySign }
        fun setShowLoading(showLoading: Boolean) = apply { this.showLoading = showLoading }
        fun setCallback(callback: Callback) = apply { this.callback = callback }

        /**
         * The PayTask is built on the calling thread from the given activity, and payV2 then runs
         * on the worker.
         */
        fun start(): AsyncTask<PayTask, Int, Map<String?, String?>> =
            AliPayTask(paySign, showLoading, callback).execute(PayTask(activity))
    }

    private class AliPayTask(
        private val paySign: String?,
        private val showLoading: Boolean,
        private val callback: Callback?
    ) : AsyncTask<PayTask, Int, Map<String?, String?>>() {

        override fun doInBackground(vararg params: PayTask): Map<String?, String?> =
            HashMap<String?, String?>(params[0].payV2(paySign, showLoading))

        override fun onPostExecute(result: Map<String?, String?>) {
            // 9000 is success and 6001 is cancel; other statuses, including a missing one, fail
            // with resultStatus and memo or a default message.
            when (result["resultStatus"]) {
                "9000" -> callback?.success("9000")
                "6001" -> callback?.cancel()
                else -> callback?.failure(result["resultStatus"], result["memo"] ?: "支付失败")
            }
        }
    }
}
