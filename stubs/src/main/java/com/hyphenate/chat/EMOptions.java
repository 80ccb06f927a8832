// Stand-in for Easemob's client options (com.hyphenate.chat.EMOptions): only the app key the app sets.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
