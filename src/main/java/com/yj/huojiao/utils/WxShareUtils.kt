/*
 * Shares web pages, mini program cards and images to WeChat, and opens mini programs, through the
 * WeChat SDK. Each request creates and registers a fresh IWXAPI. send stamps the transaction with
 * the current time and defaults to the friend chat scene. Images named by URL are fetched with
 * Glide first, so those shares go out asynchronously once the bitmap arrives or fails.
 */
package com.yj.huojiao.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享：网页、小程序卡片、图片，打开小程序
 */
object WxShareUtils {
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** 分享给微信好友 */
    const val WECHAT_FRIEND = SendMessageToWX.Req.WXSceneSession

    private fun api(context: Context): IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply {
        registerApp(APP_ID)
    }

    /**
     * The millisecond suffix keeps transactions distinct, for example webpage followed by the
     * current time; only wxUrlShare passes a scene, and the other shares go to a friend chat.
     */
    private fun send(context: Context, message: WXMediaMessage, transaction: String, scene: Int = WECHAT_FRIEND) {
        val req = SendMessageToWX.Req()
        req.transaction = transaction + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        api(context).sendReq(req)
    }

    /**
     * A null or empty URL answers null at once; otherwise ready runs when Glide finishes, with
     * null on failure, so callers must handle a missing bitmap.
     */
    private fun loadBitmap(context: Context, url: String?, ready: (Bitmap?) -> Unit) {
        if (url.isNullOrEmpty()) {
            ready(null)
            return
        }
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ready(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ready(null)
            }

            // Nothing to release here: the bitmap is handed on in onResourceReady and not kept.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * 分享网页，thumb 为空时加载 imageUrl 作为缩略图
     */
    fun wxUrlShare(context: Context, url: String?, title: String?, desc: String?, imageUrl: String?, scene: Int, thumb: Bitmap?) {
        val share = { bitmap: Bitmap? ->
            val message = WXMediaMessage(WXWebpageObject(url))
            message.title = title
            message.description = desc
            bitmap?.let { message.setThumbImage(it) }
            send(context, message, "webpage", scene)
        }
        // A given thumb is used directly; otherwise imageUrl is loaded, and if that fails the page
        // is still shared without a thumbnail.
        if (thumb != null) share(thumb) else loadBitmap(context, imageUrl, share)
    }

    /**
     * 分享小程序卡片，webPageUrl 为低版本微信打开的网页
     */
    fun wxMiniProgramShare(
        context: Context, bitmap: Bitmap?, webPageUrl: String, miniProgramId: String,
        path: String?, title: String?, desc: String?
    ) {
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = webPageUrl
        miniProgram.userName = miniProgramId
        miniProgram.path = path
        val message = WXMediaMessage(miniProgram)
        message.title = title
        message.description = desc
        bitmap?.let { message.setThumbImage(it) }
        send(context, message, "miniProgram")
    }

    /**
     * 分享网络图片
     */
    fun wxImageObject(context: Context, imageUrl: String?) {
        loadBitmap(context, imageUrl) { bitmap ->
            bitmap ?: return@loadBitmap
            // Reached only with a bitmap; a failed or empty URL ends the share without any notice.
            val message = WXMediaMessage(WXImageObject(bitmap))
            send(context, message, "img")
        }
    }

    /**
     * 打开小程序页面
     */
    fun wxMiniProgramOpen(context: Context, originalId: String?, path: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = originalId
        req.path = path
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api(context).sendReq(req)
    }

    fun shareWXLaunchMiniProgram(context: Context?, originalId: String?, path: String?) {
        // A null context makes this call do nothing.
        context ?: return
        wxMiniProgramOpen(context, originalId, path)
    }
}
