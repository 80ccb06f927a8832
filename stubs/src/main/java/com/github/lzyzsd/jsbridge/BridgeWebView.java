// Replacement for JsBridge's WebView (com.github.lzyzsd.jsbridge.BridgeWebView): a WebView with a
// registry of named handlers that the page's JavaScript calls.
// Protocol: when a page has loaded, the view injects a small script that defines
// window.WebViewJavascriptBridge.callHandler(name, data, callback). The script queues each message
// and signals the view by navigating a hidden frame to "yy://__QUEUE_MESSAGE__/"; the view then asks
// for the queue (WebViewJavascriptBridge._fetchQueue()), which comes back as
// "yy://return/_fetchQueue/" + the URI-encoded JSON array of {handlerName, data, callbackId}.
// Each message goes to its handler (or the default handler); a handler's answer goes back as
// WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData}).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String QUEUE_HAS_MESSAGE = "yy://__QUEUE_MESSAGE__/";
    static final String FETCH_QUEUE_RETURN = "yy://return/_fetchQueue/";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],callbacks={},uid=0,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var m={handlerName:name,data:data};"
            + "if(callback){var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=callback;m.callbackId=id;}"
            + "queue.push(m);frame.src='" + QUEUE_HAS_MESSAGE + "';},"
            + "_fetchQueue:function(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='" + FETCH_QUEUE_RETURN + "'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(m){var cb=callbacks[m.responseId];"
            + "if(cb){delete callbacks[m.responseId];cb(m.responseData);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient());
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Handles a "yy://" url the page navigated to; false for any other url. */
    boolean handleBridgeUrl(String url) {
        if (url.startsWith(FETCH_QUEUE_RETURN)) {
            dispatchQueue(url.substring(FETCH_QUEUE_RETURN.length()));
            return true;
        }
        if (url.startsWith(QUEUE_HAS_MESSAGE)) {
            evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", null);
            return true;
        }
        return false;
    }

    private void dispatchQueue(String encoded) {
        JSONArray messages;
        try {
            messages = new JSONArray(URLDecoder.decode(encoded, "UTF-8"));
        } catch (JSONException | UnsupportedEncodingException | IllegalArgumentException e) {
            Log.w("BridgeWebView", "bad message queue from the page: " + encoded, e);
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            String name = message.isNull("handlerName") ? null : message.optString("handlerName");
            String data = message.isNull("data") ? null : message.optString("data");
            final String callbackId = message.isNull("callbackId") ? null : message.optString("callbackId");
            BridgeHandler handler = name == null ? null : messageHandlers.get(name);
            if (handler == null) {
                handler = defaultHandler;
            }
            if (handler == null) {
                continue;
            }
            handler.handler(data, responseData -> {
                if (callbackId != null) {
                    respond(callbackId, responseData);
                }
            });
        }
    }

    private void respond(String callbackId, String responseData) {
        try {
            String response = new JSONObject().put("responseId", callbackId).put("responseData", responseData).toString();
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + response + ");", null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Routes the bridge's "yy://" urls to the view and injects the bridge script into each loaded page. */
    class BridgeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleBridgeUrl(url) || super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleBridgeUrl(request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            evaluateJavascript(BRIDGE_JS, null);
        }
    }
}
