/*
 * Replacement for lzyzsd JsBridge's BridgeWebView (not served here). The page sends
 * "yy://return/_fetchQueue/" followed by a JSON array of messages, each naming a handler, its
 * data and a callback id; the named handler runs, and what it calls back goes to the page as
 * {"responseId", "responseData"} through WebViewJavascriptBridge._handleMessageFromNative.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/_fetchQueue/";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    void flushMessageQueue() {
        loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
    }

    void handlerReturnData(String url) {
        try {
            JSONArray messages = new JSONArray(URLDecoder.decode(url.substring(RETURN_DATA.length()), "UTF-8"));
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                final String callbackId = message.optString("callbackId");
                BridgeHandler handler = messageHandlers.get(message.optString("handlerName"));
                // Messages with no handler name are dropped here, where the library gives them to
                // its default handler; replies from the page to native calls are not handled.
                if (handler == null) continue;
                handler.handler(message.optString("data"), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        if (callbackId.isEmpty()) return;
                        try {
                            String response = new JSONObject().put("responseId", callbackId).put("responseData", data).toString();
                            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('"
                                    + response.replace("\\", "\\\\").replace("'", "\\'") + "');");
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
