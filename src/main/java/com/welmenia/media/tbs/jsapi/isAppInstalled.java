/*
 * Answers a web page's question of whether an app with a given Android package name is installed
 * on the device. handle parses the JSON parameters and scans the installed-package list for an
 * exact name match. It then reports back through the call's callback with a JSON object holding
 * the flag and the package name that was checked.
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

import java.util.List;

public class isAppInstalled extends JsApi{

    protected static class innerParam {
        public String packageName_android;
    };

    protected static class resultData {
        public boolean installed;
        public String url;
    };

    protected innerParam mParams;

    public String method() {
        return isAppInstalled.class.getSimpleName();
    }

    public void handle(DWebView mWebView, JsCallParam param) {
        // Kept in a field, so each call overwrites the parameters left by the previous call.
        this.mParams = JsCallParam.fromJson(param.paramStr, innerParam.class);
        // 接口返回的参数
        resultData result = new resultData();
        if (this.mParams != null && !TextUtils.isEmpty(this.mParams.packageName_android)) {
            // 进行调用
            result.url = this.mParams.packageName_android;
            result.installed = isAppInstall(mWebView.getContext(), this.mParams.packageName_android);
        } else {
            // A missing or empty package name flags an error on the callback, but the default
            // result (installed false, url null) is still serialized and sent below.
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        }
        // 回调h5
        param.mCallback.callback(mWebView, Utils.toJson(result));
    }

    /**
     * 判断app是否安装
     */
    private boolean isAppInstall(Context context, String packageName){
        boolean flag = false;
        // Flag 0 asks for no extra package details, since only packageName is compared. The linear
        // scan returns false when the list is null or holds no exact match, and stops at the first
        // hit.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages == null) return flag;
        for (PackageInfo pin : packages) {
            if (pin == null) continue;
            if (TextUtils.equals(packageName, pin.packageName)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
