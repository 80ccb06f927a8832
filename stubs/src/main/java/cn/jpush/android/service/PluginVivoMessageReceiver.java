// Stand-in for JPush's Vivo plugin receiver (cn.jpush.android.service.PluginVivoMessageReceiver):
// keeps the Vivo registration id it is handed as JPush's Vivo token (none by default).
package cn.jpush.android.service;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PluginVivoMessageReceiver extends OpenClientPushMessageReceiver {
    private static volatile String regId;

    @Override
    public void onReceiveRegId(Context context, String regId) {
        PluginVivoMessageReceiver.regId = regId;
    }

    /** The Vivo registration id JPush was handed, or null. */
    public static String getRegId() {
        return regId;
    }
}
