/*
 * Single Vivo push receiver that passes each new registration id to two other push receivers: the
 * Hyphenate Vivo receiver and the JPush Vivo plugin.
 */
package com.yj.huojiao.receiver;

import android.content.Context;

import cn.jpush.android.service.PluginVivoMessageReceiver;

import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPlatformsReceiver extends OpenClientPushMessageReceiver {
    private final EMVivoMsgReceiver emVivoMsgReceiver = new EMVivoMsgReceiver();
    private final PluginVivoMessageReceiver pluginVivoMessageReceiver = new PluginVivoMessageReceiver();
    @Override
    public void onReceiveRegId(Context context, String regId) {
        // The base class handles the id first, then the Hyphenate receiver, then the JPush plugin.
        super.onReceiveRegId(context, regId);
        emVivoMsgReceiver.onReceiveRegId(context,regId);
        pluginVivoMessageReceiver.onReceiveRegId(context,regId);

    }
}
