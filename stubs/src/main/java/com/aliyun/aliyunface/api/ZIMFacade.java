// Stand-in for Aliyun real-person face verification (com.aliyun.aliyunface.api.ZIMFacade). There is
// no camera or face service here: verify answers the result a run set with setVerifyResult, and by
// default a failed capture (2006). The certify ids that passed (1000) can be looked up with
// isPassed, the way the backend replacement checks a verification.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class ZIMFacade {
    public static final int PASSED = 1000;
    public static final int CAPTURE_FAILED = 2006;

    private static volatile int verifyResult = CAPTURE_FAILED;
    private static final Set<String> passed = new HashSet<>();

    ZIMFacade() {
    }

    /** Sets the code every later verification answers (1000: passed). */
    public static void setVerifyResult(int code) {
        verifyResult = code;
    }

    /** Whether a verification of this certify id answered 1000. */
    public static boolean isPassed(String certifyId) {
        synchronized (passed) {
            return passed.contains(certifyId);
        }
    }

    public static void install(Context context) {
    }

    /** The device's meta info that the backend sends along when it asks for a certify id. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("appName", context.getPackageName())
                    .put("osVersion", Build.VERSION.RELEASE)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        int code = verifyResult;
        if (code == PASSED) {
            synchronized (passed) {
                passed.add(certifyId);
            }
        }
        callback.response(new ZIMResponse(code, code == PASSED ? "认证通过" : "刷脸失败"));
    }
}
