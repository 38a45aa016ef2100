/*
 * A subclass names one H5 function and handles it. accept passes a call to handle only when the
 * name matches, and turns any exception thrown by handle into a failure callback to H5.
 */
package com.welmenia.media.tbs;

import android.util.Log;

/**
 * 一个 H5 可调用的原生接口：method() 为 H5 调用时的函数名，handle() 处理调用并通过
 * {@link JsCallParam#mCallback} 回调 H5。
 */
public abstract class JsApi {

    public abstract String method();

    public abstract void handle(DWebView webView, JsCallParam param);

    /**
     * @return 是否接收本次调用（函数名匹配）
     */
    public boolean accept(DWebView webView, JsCallParam param) {
        // A null param or a different function name returns false without handling anything.
        if (param == null || !method().equals(param.funcName)) {
            return false;
        }
        try {
            handle(webView, param);
        } catch (Throwable throwable) {
            Log.e(Config.TAG, "【JsCallNative】" + param.funcName + " exception happen: " + throwable.getMessage());
            param.mCallback.ret = Config.ERROR_FAIL;
            param.mCallback.errMsg = "system:" + throwable.getMessage();
            param.mCallback.callback(webView, null);
        }
        // Returns true even when handle threw, because the call was matched and a failure answer
        // was sent.
        return true;
    }
}
