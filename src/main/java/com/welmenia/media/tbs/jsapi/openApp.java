/*
 * Launches another app from a web page by package name, or opens a web link when the package has
 * no launch intent. handle requires both the package name and the link, picks the intent and
 * starts it as a new task. The callback then learns which target was used (url) and whether the
 * start succeeded (error 0 or -1).
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class openApp extends JsApi {

    public String method() {
        return openApp.class.getSimpleName();
    }

    /**
     * 入参
     */
    private static class InnerParam {

        /**
         * android应用包名
         */
        public String packageName_android;

        /**
         * android原生H5链接地址
         */
        public String url_android;
    }

    /**
     * 出参
     */
    protected static class InnerResult {
        public int error;
        public String url;
    }

    public void handle(DWebView mWebView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        // 接口返回的参数
        InnerResult result = new InnerResult();
        if (mParams != null && !TextUtils.isEmpty(mParams.url_android) && !TextUtils.isEmpty(mParams.packageName_android)) {
            PackageManager pm = mWebView.getContext().getPackageManager();
            //根据包名获取启动应用的intent
            Intent intent = pm.getLaunchIntentForPackage(mParams.packageName_android);
            // Defaults to the package name and is replaced by the link just below when the package
            // manager finds no launcher activity for it.
            result.url = mParams.packageName_android;
            if(intent==null){
                // 打开app失败，走h5导流
                intent = new Intent("android.intent.action.VIEW", Uri.parse(mParams.url_android));
                result.url = mParams.url_android;
            }
            try{
                //设置intent为从外部启动
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mWebView.getContext().startActivity(intent);
                result.error = 0;
            } catch (Throwable e) {
                param.mCallback.ret = 2;
                result.error = -1;
            }
        } else {
            // When either parameter is empty, nothing is started and a result with default values
            // (error 0, url null) goes back alongside ret 2.
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        }
        // 回调h5
        param.mCallback.callback(mWebView, Utils.toJson(result));
    }
}
