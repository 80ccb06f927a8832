// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.MdidSdkHelper). This device does not support
// OAID: the certificate is not taken, InitSdk answers 1008612 (device not supported) and never calls
// the listener. Its native library is stubs/native/msaoaidsec.c (App.onCreate loads "msaoaidsec").
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
