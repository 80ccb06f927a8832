// Stands in for Easemob IM's callback interface (com.hyphenate.EMCallBack), used by the EMClient
// replacement in com.hyphenate.chat.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
