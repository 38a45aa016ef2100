/*
 * Prepares the WebView pool for every broadcast this receiver gets, without looking at the
 * intent's action or extras.
 */
package com.welmenia.media.tbs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到 {@link Config#initWebViewPool} 的广播后预创建 WebView
 */
public class WebViewInitBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WebViewPool.Companion.getInstance().prepare(context);
    }
}
