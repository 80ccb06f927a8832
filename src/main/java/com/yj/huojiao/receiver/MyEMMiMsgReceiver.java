/*
 * Forwards Mi push notification taps to the springboard activity, passing the tapped message's
 * content as its payload.
 */
package com.yj.huojiao.receiver;

import android.content.Context;

import com.hyphenate.push.platform.mi.EMMiMsgReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yj.huojiao.modules.main.EMPushNoticeSpringboardActivity;

public class MyEMMiMsgReceiver extends EMMiMsgReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        EMPushNoticeSpringboardActivity.Companion.open(context,message.getContent());
    }
}
