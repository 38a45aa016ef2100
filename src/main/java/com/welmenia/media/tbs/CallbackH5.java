/*
 * Builds one JSON message from the callback id, result code, error text and optional data, and
 * runs it as a script on the WebView's main thread.
 */
package com.welmenia.media.tbs;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 回调 H5：把结果交给 TMFJSBridge 中等待该 callbackId 的 js 回调
 */
public class CallbackH5 {

    public final String callbackId;

    /**
     * 结果码，见 {@link Config#ERROR_NONE} 等
     */
    public int ret = Config.ERROR_NONE;

    public String errMsg;

    public CallbackH5(String callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * @param webView 发起调用的 WebView
     * @param data    结果数据（json），可为 null
     */
    public void callback(DWebView webView, String data) {
        if (webView == null) {
            Log.w(Config.TAG, "【CallbackH5】webView is null, callbackId: " + callbackId);
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("callbackId", callbackId);
        message.addProperty("ret", ret);
        message.addProperty("errMsg", errMsg);
        // Null or empty data adds no data field. Data that parses as JSON is embedded as a JSON
        // value; when parsing throws, the raw text is added as a string instead.
        if (!TextUtils.isEmpty(data)) {
            JsonElement element;
            try {
                element = JsonParser.parseString(data);
            } catch (Throwable throwable) {
                element = null;
            }
            if (element != null) {
                message.add("data", element);
            } else {
                message.addProperty("data", data);
            }
        }
        // The leading check makes the script do nothing on a page that has no TMFJSBridge object.
        String script = "window.TMFJSBridge && TMFJSBridge._handleMessageFromNative(" + message + ")";
        // The script is run through runOnMainThread because WebView calls belong on the main
        // thread.
        webView.runOnMainThread(() -> webView.evaluateJavascript(script, null));
    }
}
