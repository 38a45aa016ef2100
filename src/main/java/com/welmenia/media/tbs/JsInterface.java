/*
 * Receives the bridge's calls from the page and turns each one into a param object. The object is
 * handed to the lifecycle listener on the WebView's main thread.
 */
package com.welmenia.media.tbs;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * 以 "JsInterface" 之名注入页面，TMFJSBridge.js 经它调用原生。
 * 调用来自 JavaBridge 线程，这里转回主线程。
 */
public class JsInterface {

    private final DWebView mWebView;
    private final WebViewLifeCircleListener mListener;

    public JsInterface(DWebView webView, WebViewLifeCircleListener listener) {
        this.mWebView = webView;
        this.mListener = listener;
    }

    @JavascriptInterface
    public void callNative(String funcName, String paramStr, String callbackId) {
        Log.i(Config.TAG, "【JsCallNative】" + funcName + ": " + paramStr);
        // Each call gets its own CallbackH5, so the answer reaches the js callback that waits on
        // that id.
        JsCallParam param = new JsCallParam(funcName, paramStr, new CallbackH5(callbackId));
        mWebView.runOnMainThread(() -> mListener.onJsCallNative(param));
    }

    @JavascriptInterface
    public void sendEvent(String eventName, String paramStr) {
        // Events carry no callback id, so nothing is sent back to the page.
        JsEventParam param = new JsEventParam(eventName, paramStr);
        mWebView.runOnMainThread(() -> mListener.onJsEvent(param));
    }
}
