/*
 * Parses a title and title colour sent from a web page and acknowledges the call. The callback
 * gets a null payload, with ret 2 and an error message set only when the parameters fail to parse.
 */
package com.welmenia.media.tbs.jsapi;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;

public class setTitle extends JsApi {

    protected static class InnerParam {
        public String title;
        public String titleColor;
    }

    public String method() {
        return setTitle.class.getSimpleName();
    }

    public void handle(DWebView mWebView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        if (mParams == null) {
            // 解析失败，直接返回error信息
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        }
        // 回调h5
        param.mCallback.callback(mWebView, null);
    }
}
