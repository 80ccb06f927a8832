// Stands in for Xiaomi push's message (com.xiaomi.mipush.sdk.MiPushMessage): the content of a
// notification the user clicked. No Xiaomi push service runs here; a run builds one to play it.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
