/*
 * A process-wide singleton that holds the bridge script text, registers the built-in apis on a
 * view, and keeps a list of live DWebViews. loadJsBridge has to succeed before initTmfJSBridge can
 * inject anything, because a script that was never read is skipped without an error. loadJsApi
 * registers isAppInstalled, openApp and setTitle on the view it is given.
 */
package com.welmenia.media.tbs;

import android.content.Context;
import android.text.TextUtils;

import com.welmenia.media.tbs.jsapi.isAppInstalled;
import com.welmenia.media.tbs.jsapi.openApp;
import com.welmenia.media.tbs.jsapi.setTitle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理 Js Bridge 脚本（assets 中读取一次）、内置 JsApi 与存活的 DWebView
 */
public class TMFWebManager {

    private static volatile TMFWebManager sInstance;

    private final List<DWebView> mWebViews = new ArrayList<>();

    private String mJsBridge;

    private TMFWebManager() {
    }

    /**
     * Double-checked locking: the volatile field keeps other threads from seeing an instance that
     * is only partly built.
     */
    public static TMFWebManager getInstance() {
        if (sInstance == null) {
            synchronized (TMFWebManager.class) {
                if (sInstance == null) {
                    sInstance = new TMFWebManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 读取 assets 中的 Js Bridge 脚本
     */
    public synchronized void loadJsBridge(Context context, String assetName) throws IOException {
        // Only the first successful read is kept, and later calls return at once, even with
        // another asset name. A read that throws leaves the field null, so a later call tries
        // again.
        if (mJsBridge != null) {
            return;
        }
        // The stream closes even when a read throws. The bytes are decoded as UTF-8 only after all
        // of them are collected, so a character split across two 4096-byte chunks still decodes
        // correctly.
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            mJsBridge = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * 注册内置 JsApi
     */
    public void loadJsApi(DWebView webView) {
        webView.addJsApi(isAppInstalled.class);
        webView.addJsApi(openApp.class);
        webView.addJsApi(setTitle.class);
    }

    /**
     * 页面加载完成后注入 Js Bridge
     */
    public void initTmfJSBridge(DWebView webView) {
        if (!TextUtils.isEmpty(mJsBridge)) {
            webView.evaluateJavascript(mJsBridge, null);
        }
    }

    public synchronized void addWebView(DWebView webView) {
        // A view that is already in the list is not added a second time.
        if (!mWebViews.contains(webView)) {
            mWebViews.add(webView);
        }
    }

    public synchronized void removeWebView(DWebView webView) {
        mWebViews.remove(webView);
    }
}
