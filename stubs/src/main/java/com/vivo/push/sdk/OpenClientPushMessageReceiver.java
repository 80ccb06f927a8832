// Stand-in for Vivo push's receiver (com.vivo.push.sdk.OpenClientPushMessageReceiver), a
// BroadcastReceiver. No Vivo push service runs here, so no broadcast ever brings a registration id;
// onReceiveRegId is the hook a subclass overrides.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // no Vivo push service: nothing is delivered
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
