// Replacement for JsBridge's default handler (com.github.lzyzsd.jsbridge.DefaultHandler): takes the
// messages the page sends with no handler name, or to a name nobody registered, and answers "".
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // Answers an empty string in this stub, unlike JsBridge, whose default handler answers
            // a fixed text.
            function.onCallBack("");
        }
    }
}
