// Stand-in for JVerification one-click login (cn.jiguang.verifysdk.api.JVerificationInterface).
// No carrier gateway is reachable: by default one-click login is unavailable (checkVerifyEnable is
// false, preLogin answers 7001, loginAuth answers 6001). A run that sets the SIM's carrier number
// with setCarrierNumber makes it available: preLogin answers 7000 and loginAuth answers 6000 with a
// fresh login token, which the backend replacement maps back to that number with numberForToken.
// There is no authorization page here: the UI config shapes nothing.
package cn.jiguang.verifysdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JVerificationInterface {
    private static volatile String carrierNumber;
    private static final Map<String, String> tokens = new HashMap<>(); // login token -> phone number

    /** Sets the phone number of this device's SIM (null: no SIM, one-click login unavailable). */
    public static void setCarrierNumber(String phoneNumber) {
        carrierNumber = phoneNumber;
    }

    /** The phone number a login token stands for, or null if no such token was issued. */
    public static String numberForToken(String token) {
        synchronized (tokens) {
            return tokens.get(token);
        }
    }

    /** SDKInitUtils starts JVerification after privacy consent; there is no carrier gateway to connect to. */
    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return carrierNumber != null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (carrierNumber != null) {
            listener.onResult(7000, "preLogin success");
        } else {
            listener.onResult(7001, "preLogin failed: no carrier network");
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /**
     * autoFinish and eventListener are ignored here. The real SDK uses them for its authorization
     * page.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        String number = carrierNumber;
        if (number == null) {
            listener.onResult(6001, "fetch loginToken failed: no carrier network", "");
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (tokens) {
            tokens.put(token, number);
        }
        listener.onResult(6000, token, "CM");
    }

    /** No authorization page is ever shown here, so there is nothing to dismiss. */
    public static void dismissLoginAuthActivity() {
    }
}
