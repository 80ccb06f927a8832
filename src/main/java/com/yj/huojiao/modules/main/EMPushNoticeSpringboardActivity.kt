/*
 * Transparent trampoline page started from a push click. It parses the notice_data JSON into a
 * NoticeBean and lets NoticeAction.handle route it. The page closes itself when handling reports
 * false.
 */
package com.yj.huojiao.modules.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.google.gson.Gson
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.modules.web.NoticeAction
import com.yj.huojiao.modules.web.NoticeBean

/**
 * 环信（小米通道）推送点击的中转页：推送里带通知跳转的交给 NoticeAction，普通聊天消息进消息列表
 */
class EMPushNoticeSpringboardActivity : BaseActivity() {

    companion object {
        fun open(context: Context, data: String?) {
            // NEW_TASK lets callers start this page from a context that is not an activity.
            context.startActivity(
                Intent(context, EMPushNoticeSpringboardActivity::class.java)
                    .putExtra("notice_data", data)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_notice_springboard)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A parse failure gives null, and only a notice with jumpType or jumpPage set is kept.
        // Anything else becomes a SESSION_INDEX notice.
        val notice = try {
            Gson().fromJson(intent.getStringExtra("notice_data"), NoticeBean::class.java)
        } catch (e: Exception) {
            null
        }?.takeIf { it.jumpType != null || it.jumpPage != null }
            ?: NoticeBean(null, NoticeAction.SESSION_INDEX, null, null, null)
        if (!NoticeAction.handle(this, notice, { onBackPressed() })) {
            onBackPressed()
        }
    }
}
