// Stands in for JsBridge's response callback (com.github.lzyzsd.jsbridge.CallBackFunction): a
// handler answers the page through it.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
