/*
 * Reports the result of a WeChat payment (logged as wxPay) back through function: success, failure
 * and cancel each build a PayCallback of status word, payload and message, turn it into JSON with
 * Gson and call onCallBack once.
 */
package com.yj.huojiao.modules.web

import android.util.Log

import com.google.gson.Gson
import com.yj.huojiao.pay.Callback
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.webview.inter.CallBackFunction

/**
 * 微信支付回调
 */
class WebViewFragmentInitWebViewBridgeClosure1x17x1x1(
    private val function: CallBackFunction,
    private val fragment: WebViewFragment
) : Callback {

    /**
     * 支付成功
     */
    override fun success(data: String?) {
        Log.d(WebViewFragment.TAG, "wxPay->success")
        // data is passed on unchanged; if it is null, Gson by default leaves that field out of the
        // JSON.
        val payCallback = PayCallback("success", data, "")
        function.onCallBack(Gson().toJson(payCallback))
    }

    /**
     * 支付失败
     */
    override fun failure(errorCode: String?, errorMessage: String?) {
        Log.e(WebViewFragment.TAG, "wxPay->failure->$errorCode:$errorMessage")
        // errorCode only reaches the log. The caller gets the message, with null turned into "".
        val payCallback = PayCallback("failure", "", errorMessage ?: "")
        function.onCallBack(Gson().toJson(payCallback))
        // The toast shows only for a non-empty message. requireContext throws if the fragment is
        // no longer attached.
        if (!errorMessage.isNullOrEmpty()) {
            fragment.requireContext().showCenterToast(errorMessage)
        }
    }

    /**
     * 取消支付
     */
    override fun cancel() {
        Log.d(WebViewFragment.TAG, "wxPay->cancel")
        // Payload and message are both empty, so the caller can tell cancel from failure only by
        // the status word.
        val payCallback = PayCallback("cancel", "", "")
        function.onCallBack(Gson().toJson(payCallback))
    }
}
