/*
 * A WebView whose pages talk to native code through a JavaScript interface registered as
 * JsInterface. A call from the page arrives at onJsCallNative, which looks up a JsApi by function
 * name in a per-instance map. If no JsApi is found, or the one found declines, the page is
 * answered through the parameter's callback with ERROR_FAIL and "system:function_not_exist".
 * Native code raises page events through nativeCallJs, which formats a script with
 * JavascriptFormat and evaluates it. Page start and finish events set up the TMF bridge and, the
 * first time only, fire containerAppear. A registered LifecycleOwner forwards resume, pause and
 * destroy to the view.
 */
package com.welmenia.media.tbs;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.welmenia.media.tbs.utils.JavascriptFormat;
import com.welmenia.media.tbs.utils.Utils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class DWebView
        extends WebView
        implements WebViewLifeCircleListener, DefaultLifecycleObserver {

    /**
     * WebView 标识，为 -1 时任意 id 均可销毁
     */
    public int mId = -1;

    /**
     * apk中的Js Bridge 桥接类
     */
    private static final String BRIDGE_NAME = "JsInterface";

    /**
     * 页面缓存文件地址
     */
    private String mAppWebCache;

    /**
     * Js Api 配置
     */
    private final Map<String, JsApi> mJsApis = new HashMap<>();

    /**
     * Bound to the main looper, so runOnMainThread can post from any thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private BaseWebChromeClient mWebChromeClient;
    private BaseWebViewClient mWebViewClient;

    /**
     * Set once, on the first finished load that followed a start. After that it lets onPageAppear
     * send containerAppear, and it keeps later loads from firing it again.
     */
    private boolean mBridgeInitialized = false;

    public DWebView(@NonNull Context context) {
        super(context);
        init();
    }

    public DWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Settings come first, then the clients, then the JavaScript interface, then registration with
     * TMFWebManager. Exceptions from the TMF steps are printed and swallowed, so the constructor
     * still completes without the bridge script.
     */
    private void init() {
        // The cache path lives under the app's internal files directory; clearCache deletes the
        // same directory.
        this.mAppWebCache = getContext().getFilesDir().getAbsolutePath() + "/webcache";

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(false);
        // With the app cache off and LOAD_NO_CACHE set, each page is fetched from the network
        // rather than from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCachePath(mAppWebCache);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebChromeClient = new BaseWebChromeClient();
        setBaseWebChromeClient(mWebChromeClient);
        mWebViewClient = new BaseWebViewClient();
        mWebViewClient.registerWebViewLifeCircle(this);
        setBaseWebViewClient(mWebViewClient);

        JsInterface jsBridge = new JsInterface(this, this);
        // super is called directly so that the page can reach native code as window.JsInterface.
        // This view is passed to the bridge twice, as the WebView and as its listener.
        super.addJavascriptInterface(jsBridge, BRIDGE_NAME);

        try {
            TMFWebManager.getInstance().loadJsBridge(getContext(), "TMFJSBridge.js");
            TMFWebManager.getInstance().addWebView(this);
            TMFWebManager.getInstance().loadJsApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * owner must be non-null. Once added, owner lifecycle events reach the onResume, onPause and
     * onDestroy overloads at the end of this class.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    @Deprecated
    public final WebChromeClient getWebChromeClient() {
        return super.getWebChromeClient();
    }

    /**
     * A null argument is ignored and the current client stays installed.
     */
    public void setBaseWebChromeClient(BaseWebChromeClient webChromeClient) {
        if (webChromeClient != null) {
            this.mWebChromeClient = webChromeClient;
            setWebChromeClient(this.mWebChromeClient);
        }
    }

    public BaseWebChromeClient getBaseWebChromeClient() {
        return this.mWebChromeClient;
    }

    @Override
    @Deprecated
    public final void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
    }

    @Override
    @Deprecated
    public final WebViewClient getWebViewClient() {
        return super.getWebViewClient();
    }

    @Override
    @Deprecated
    public final void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
    }

    /**
     * The new client gets this view as its WebViewLifeCircleListener before it is installed; a
     * null argument is ignored.
     */
    public void setBaseWebViewClient(BaseWebViewClient webViewClient) {
        if (webViewClient != null) {
            this.mWebViewClient = webViewClient;
            this.mWebViewClient.registerWebViewLifeCircle(this);
            setWebViewClient(this.mWebViewClient);
        }
    }

    public BaseWebViewClient getBaseWebViewClient() {
        return this.mWebViewClient;
    }

    /**
     * 添加 Js 接口
     *
     * @param jsApi js 接口
     */
    public void addJsApi(@Nullable JsApi jsApi) {
        if (jsApi != null) {
            // Keyed by jsApi.method(), so adding a second api with the same method name replaces
            // the first.
            mJsApis.put(jsApi.method(), jsApi);
        }
    }

    /**
     * 添加 Js 接口
     *
     * @param cls js 接口的实现类
     */
    public void addJsApi(@Nullable Class<? extends JsApi> cls) {
        // The class needs a public no-argument constructor. Reflection failures are logged and
        // nothing is added.
        if (cls != null) {
            try {
                JsApi jsApi = cls.getConstructor().newInstance();
                mJsApis.put(jsApi.method(), jsApi);
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                Log.e(Config.TAG, "【JsBridge】instance jsapi exception happen: " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Log.e(Config.TAG, "【JsBridge】instance jsapi exception happen: Not found " + e.getMessage());
            }
        }
    }

    /**
     * 查找 JsApi
     *
     * @param name api 名称
     * @return JsApi 对象
     */
    public JsApi findJsApi(String name) {
        // Returns null when no api is registered under name, including when the map has been
        // cleared by finishById.
        return mJsApis.get(name);
    }

    /**
     * Native call javascript hander
     *
     * @param functionName Event Name
     */
    public void nativeCallJs(String functionName) {
        // A null or empty name is logged and no script is run.
        if (TextUtils.isEmpty(functionName)) {
            Log.e(Config.TAG, "【NativeCallJs】native call js error: functionName is null");
            return;
        }
        String javascriptFormat = JavascriptFormat.eventFormat(functionName, "");
        // The script result is ignored. Like other WebView calls, this must run on the view's
        // thread; runOnMainThread can arrange that.
        evaluateJavascript(javascriptFormat, s -> {
        });
        Log.i(Config.TAG, "【NativeCallJs】native call js: " + functionName);
    }

    /**
     * Native call javascript hander
     *
     * @param functionName Event Name
     * @param jsonObject   Event Data
     */
    public void nativeCallJs(String functionName, JsonObject jsonObject) {
        if (TextUtils.isEmpty(functionName)) {
            Log.e(Config.TAG, "【NativeCallJs】native call js error: functionName is null");
            return;
        }
        if (jsonObject == null) {
            // A null payload becomes an empty object, which serializes as "{}", so the event still
            // carries an object.
            jsonObject = new JsonObject();
        }
        String params = jsonObject.toString();
        if (!TextUtils.isEmpty(params)) {
            String javascriptFormat = JavascriptFormat.eventFormat(functionName, params);
            evaluateJavascript(javascriptFormat, s -> {
            });
        } else {
            String javascriptFormat = JavascriptFormat.eventFormat(functionName, "");
            evaluateJavascript(javascriptFormat, s -> {
            });
        }
        Log.i(Config.TAG, "【NativeCallJs】native call js: " + functionName);
    }


    public void finishById(int trackId) {
        try {
            // mId -1 matches any trackId. For example, with mId 5, trackId 7 does nothing, while
            // trackId 5 clears the apis and destroys the view.
            if (mId == -1 || mId == trackId) {
                mJsApis.clear();
                onDestroy();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onJsEvent(JsEventParam jsEventParam) {

    }

    @Override
    public void onJsCallNative(JsCallParam jsCallParam) {
        // A null parameter is only logged; the page gets no reply.
        if (jsCallParam == null) {
            Log.w(Config.TAG, "【JsCallNative】 js call native param is null");
            return;
        }

        boolean accept = false;
        JsApi jsApi = findJsApi(jsCallParam.funcName);
        if (jsApi != null) {
            accept = jsApi.accept(this, jsCallParam);
        }

        // A missing api and an api that returns false both lead to the same failure reply.
        if (!accept) {
            try {
                jsCallParam.mCallback.ret = Config.ERROR_FAIL;
                jsCallParam.mCallback.errMsg = "system:function_not_exist";
                jsCallParam.mCallback.callback(this, null);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                Log.e(Config.TAG, "【CallbackH5】 callback exception happen: " + throwable.getMessage());
            }
        }

    }


    /**
     * Pairs page starts with page finishes. onPageFinished acts only after a start and then resets
     * this flag, so a second finish for the same load does nothing.
     */
    private boolean isPageStarted = false;

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        Log.d(Config.TAG, "onPageStarted: "+url);
        isPageStarted = true;
    }

    @Override
    public void onPageFinished(String url) {
        Log.d(Config.TAG, "onPageFinished: " + url +", isPageStarted: "+isPageStarted);
        if (isPageStarted) {
            // The TMF bridge is initialized after every finished load, while containerAppear is
            // sent only the first time.
            TMFWebManager.getInstance().initTmfJSBridge(this);
            if (!mBridgeInitialized) {
                mBridgeInitialized = true;
                onPageAppear();
            }
            isPageStarted = false;
        }
    }

    /**
     * Web Page Appear
     */
    public void onPageAppear() {
        try {
            // Until the first finished load sets mBridgeInitialized, outside calls here do
            // nothing.
            if (mBridgeInitialized) {
                nativeCallJs("containerAppear");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Detaches the view, stops loading, blanks the page, clears history and unregisters from
     * TMFWebManager, in that order. Any exception is printed and swallowed.
     */
    public void onDestroy() {
        try {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            stopLoading();
            setBaseWebViewClient(null);
            setBaseWebChromeClient(null);
            loadUrl("about:blank");
            clearHistory();
            TMFWebManager.getInstance().removeWebView(this);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    public void recycle() {
        try {
            // Returns this view to the shared WebViewPool instance; failures are printed and
            // swallowed.
            WebViewPool.Companion.getInstance().recycle(this);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public boolean canGoBack() {
        WebBackForwardList backForwardList = copyBackForwardList();
        // Reports false when the previous entry is about:blank, so going back cannot land on the
        // blank page loaded by onDestroy. For example, with history [about:blank, pageA] at index
        // 1, index 0 is blank and the result is false.
        int index = backForwardList.getCurrentIndex() - 1;
        if (index >= 0) {
            WebHistoryItem itemAtIndex = backForwardList.getItemAtIndex(index);
            if (TextUtils.equals(itemAtIndex.getUrl(), "about:blank")) {
                return false;
            }
        }
        return super.canGoBack();
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        super.clearCache(includeDiskFiles);
        // On top of the base clear, this removes all cookies, deletes the two WebView databases,
        // and deletes both the webviewCache folder under the cache dir and mAppWebCache.
        CookieManager.getInstance().removeAllCookie();
        Context context = getContext();
        try {
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // WebView 缓存文件
        File dirFile = new File(mAppWebCache);
        File file = new File(context.getCacheDir().getAbsolutePath() + "/webviewCache");
        if (file.exists()) {
            Utils.delete(file);
        }
        if (dirFile.exists()) {
            Utils.delete(dirFile);
        }
    }

    public void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once; otherwise it is posted and runs later,
        // after the caller has returned.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Forwards owner lifecycle events to the WebView's own pause and resume, and to onDestroy
        // for teardown.
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

}
