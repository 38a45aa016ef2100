/*
 * Callbacks a WebView host receives for page loads and for events and calls coming from the
 * JavaScript bridge.
 */
package com.welmenia.media.tbs;

import android.graphics.Bitmap;

/**
 * WebView 页面与 Js Bridge 的事件
 */
public interface WebViewLifeCircleListener {

    void onJsEvent(JsEventParam jsEventParam);

    void onJsCallNative(JsCallParam jsCallParam);

    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(String url);
}
