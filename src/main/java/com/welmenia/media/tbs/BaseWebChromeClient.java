/*
 * Logs each page console message under the bridge's tag, then returns whatever the default
 * handling returns.
 */
package com.welmenia.media.tbs;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * DWebView 的 WebChromeClient 基类
 */
public class BaseWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d(Config.TAG, "【Console】" + consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }
}
