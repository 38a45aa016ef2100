/*
 * Shared log tag and bridge result codes, plus a helper that starts WebView pool setup by sending
 * an explicit broadcast to WebViewInitBroadcastReceiver.
 */
package com.welmenia.media.tbs;

import android.content.Context;
import android.content.Intent;

public class Config {

    /**
     * Non-final, so the tag used by every bridge log call can be changed at runtime.
     */
    public static String TAG = "JSBridge";

    public static final int ERROR_NONE = 0;
    /**
     * DWebView reports ERROR_FAIL when a page calls a function that no JsApi accepts.
     */
    public static final int ERROR_FAIL = 1;
    public static final int ERROR_BUSINESS = 2;
    public static final int ERROR_CANCEL = -1;

    public static void initWebViewPool(Context context) {
        Intent intent = new Intent(context, WebViewInitBroadcastReceiver.class);
        context.sendBroadcast(intent);
    }
}
