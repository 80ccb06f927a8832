// Replacement for the Easemob IM client (com.hyphenate.chat.EMClient). Accounts, the signed-in user
// and messages are kept in memory in this process. Sign-in succeeds only for a username+token pair
// that the backend replacement issued: its `userToken` endpoint calls registerToken(username, token).
// Any other pair is refused with USER_AUTHENTICATION_FAILED.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    /** Error code of a refused sign-in: the username/token pair was never issued. */
    public static final int USER_AUTHENTICATION_FAILED = 202;

    private static final EMClient INSTANCE = new EMClient();
    private static final Map<String, String> issuedTokens = new HashMap<>(); // token -> username

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String appKey;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The backend replacement calls this when it issues {@code token} to the IM user {@code username}. */
    public static void registerToken(String username, String token) {
        synchronized (issuedTokens) {
            issuedTokens.put(token, username);
        }
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        boolean issued;
        synchronized (issuedTokens) {
            issued = username != null && token != null && username.equals(issuedTokens.get(token));
        }
        if (issued) {
            currentUser = username;
            callback.onSuccess();
        } else {
            callback.onError(USER_AUTHENTICATION_FAILED, "token is invalid");
        }
    }

    /** The signed-in IM user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    /** SDKInitUtils starts the client after privacy consent with the app key of the chosen host. */
    public void init(Context context, EMOptions options) {
        this.appKey = options.getAppKey();
    }

    public void changeAppkey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppkey() {
        return appKey;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
