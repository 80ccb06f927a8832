// Stand-in for Easemob's Vivo push receiver (com.hyphenate.push.platform.vivo.EMVivoMsgReceiver):
// keeps the Vivo registration id it is handed as Easemob's push token (none by default).
package com.hyphenate.push.platform.vivo;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class EMVivoMsgReceiver extends OpenClientPushMessageReceiver {
    private static volatile String regId;

    @Override
    public void onReceiveRegId(Context context, String regId) {
        EMVivoMsgReceiver.regId = regId;
    }

    /** The Vivo registration id Easemob was handed, or null. */
    public static String getRegId() {
        return regId;
    }
}
