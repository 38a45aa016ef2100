/*
 * Passes page start and page finish on to one registered listener after the platform's own
 * handling has run. When no listener is registered, these callbacks do only the default work.
 */
package com.welmenia.media.tbs;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * DWebView 的 WebViewClient 基类：把页面开始/结束转给 {@link WebViewLifeCircleListener}，
 * 页面结束时由它注入 Js Bridge。子类重写时需调用 super。
 */
public class BaseWebViewClient extends WebViewClient {

    private WebViewLifeCircleListener mListener;

    /**
     * A later registration replaces the earlier listener, and passing null stops the forwarding.
     */
    public void registerWebViewLifeCircle(WebViewLifeCircleListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mListener != null) {
            mListener.onPageStarted(url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null) {
            mListener.onPageFinished(url);
        }
    }
}
