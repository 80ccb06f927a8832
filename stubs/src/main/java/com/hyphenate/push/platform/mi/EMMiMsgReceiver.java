// Stand-in for Easemob's Xiaomi push receiver (com.hyphenate.push.platform.mi.EMMiMsgReceiver), a
// BroadcastReceiver. No Xiaomi push service runs here, so no broadcast ever brings a message; a
// notification click arrives through onNotificationMessageClicked, which does nothing unless overridden.
package com.hyphenate.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

public class EMMiMsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // no Xiaomi push service: nothing is delivered
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
