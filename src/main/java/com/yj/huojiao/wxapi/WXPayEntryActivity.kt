/*
 * Receives the WeChat SDK's callback intent: onCreate hands the intent to IWXAPI, which calls
 * onResp. Pay responses pass their error code and text to PayUtils.onWxPayResp, and the activity
 * finishes after any response, whatever its type.
 */
package com.yj.huojiao.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yj.huojiao.pay.PayUtils

/**
 * 微信支付结果页：微信把支付结果送到这里，交给 PayUtils.wx() 的回调
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, PayUtils.WX_APP_ID)
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtils.onWxPayResp(baseResp.errCode, baseResp.errStr)
        }
        finish()
    }
}
