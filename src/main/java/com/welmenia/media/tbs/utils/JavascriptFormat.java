/*
 * Builds a JavaScript statement that hands a native event name and a JSON payload to the page's
 * TMFJSBridge event handler.
 */
package com.welmenia.media.tbs.utils;

import android.text.TextUtils;

import org.json.JSONObject;

public class JavascriptFormat {

    /**
     * 把原生事件交给 TMFJSBridge 中注册的事件处理
     *
     * @param eventName 事件名
     * @param params    事件数据（json），可为空
     */
    public static String eventFormat(String eventName, String params) {
        // Null or empty params become an empty object, so the call's second argument is still
        // valid JavaScript.
        String data = TextUtils.isEmpty(params) ? "{}" : params;
        return "window.TMFJSBridge && TMFJSBridge._handleEventFromNative(" + JSONObject.quote(eventName) + ", " + data + ")";
    }
}
