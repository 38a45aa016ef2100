/*
 * Base type for the parameters that page JavaScript sends to native code. It carries the callback
 * used to answer the call and offers a lenient JSON parse helper.
 */
package com.welmenia.media.tbs;

import android.text.TextUtils;
import android.util.Log;

import com.welmenia.media.tbs.utils.Utils;

public class BaseParam {

    public CallbackH5 mCallback;

    /**
     * Returns null for a null class, for null or empty text, and for any parse error, which is
     * logged and swallowed; callers must check for null.
     */
    public static <T> T fromJson(String param, Class<T> tClass) {
        if (tClass == null || TextUtils.isEmpty(param)) {
            Log.w(Config.TAG, "【JsCallNative】无法解析Json：" + param);
            return null;
        }
        T t = null;
        try {
            t = Utils.fromJson(param, tClass);
        } catch (Throwable throwable) {
            Log.e(Config.TAG, "【JsCallNative】解析Json异常：" + throwable.getMessage());
        }
        return t;
    }

}
