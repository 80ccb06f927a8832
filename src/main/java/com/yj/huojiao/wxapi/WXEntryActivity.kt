/*
 * Handles WeChat SDK callbacks. onCreate passes the launching intent to the API, which calls onReq
 * or onResp on this activity. A successful auth response posts its code on the LiveDataBus key
 * wx_login_code, and the activity then closes.
 */
package com.yj.huojiao.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yj.huojiao.utils.LiveDataBus

class WXEntryActivity : AppCompatActivity(),IWXAPIEventHandler {
    private var api: IWXAPI?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp) {
        // Only errCode 0 together with a SendAuth.Resp is forwarded. Any other response just
        // finishes.
        if(baseResp.errCode ==0 && baseResp is SendAuth.Resp){//成功
            LiveDataBus.get().with("wx_login_code").value = baseResp.code
        }
        finish()
    }
}
