/*
 * Invisible trampoline for push notices: open() launches it with the notice JSON as an extra, and
 * onCreate parses that JSON into a NoticeBean and hands it to NoticeAction.handle.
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

class PushNoticeSpringboardActivity : BaseActivity() {

    companion object {
        fun open(context: Context, data: String) {
            context.startActivity(
                Intent(context, PushNoticeSpringboardActivity::class.java)
                    .putExtra("notice_data", data)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_notice_springboard)
        // The transparent window stops the springboard from showing as a blank screen.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val data = intent.getStringExtra("notice_data")
        if (data.isNullOrEmpty()) {
            onBackPressed()
        } else {
            // handle receives onBackPressed as its completion callback. A false return means it
            // did not act, so the activity closes at once.
            if (!NoticeAction.handle(this, Gson().fromJson(data, NoticeBean::class.java), { onBackPressed() })) {
                onBackPressed()
            }
        }
    }
}
