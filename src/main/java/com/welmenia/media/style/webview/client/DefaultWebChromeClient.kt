/*
 * A chrome client that reports title and progress through optional lambdas and shows the web view
 * once loading reaches 100. It sends file-chooser requests to an activity result launcher and
 * shows fullscreen video in a holder on the activity's decor view. It also routes geolocation
 * prompts through LocationManager. Fullscreen state lives in mCustomView and mVideoFullView:
 * onShowCustomView fills them, and onHideCustomView clears the view and restores orientation and
 * web view visibility.
 */
package com.welmenia.media.style.webview.client

import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.tbs.BaseWebChromeClient
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.widget.ByFullscreenHolder

class DefaultWebChromeClient(
    val activity: FragmentActivity,
    val webView: DWebView? = null,
    private val errorView: View? = null,
    val launcher: ActivityResultLauncher<String>? = null
) : BaseWebChromeClient() {

    var mCustomView: View? = null          // 视频视图
    var mVideoFullView: ByFullscreenHolder? = null// 视频全屏
    /**
     * Holds the WebView's file callback from the latest chooser request; each new request replaces
     * it.
     */
    var uploadValueCallback: ValueCallback<Array<Uri>>? = null
    var onProgressChanged:((Int)->Unit)?=null
    var onReceivedTitle:((String)->Unit)?=null

    /**
     * The location helper is created on the first geolocation prompt.
     */
    private val mLocation: LocationManager by lazy { LocationManager() }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        // While the error page is visible, a fixed title is reported instead of the page title.
        if (errorView != null && errorView.visibility == View.VISIBLE) {
            onReceivedTitle?.invoke("网页无法打开")
        } else {
            onReceivedTitle?.invoke(title?:"")
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChanged?.invoke(newProgress)
        // 首次加载完成展示webview
        if (webView != null && webView.visibility == View.INVISIBLE) {
            // The web view appears only if there is no error view or it is GONE. For example,
            // progress 100 while the error page is visible leaves the web view hidden.
            if (errorView == null || errorView.visibility == View.GONE) {
                if (newProgress == 100) webView.visibility = View.VISIBLE
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {// Android 5.0+
        uploadValueCallback = filePathCallback
        if (fileChooserParams.acceptTypes[0] == "image/*") {
            launcher?.launch("image/*")
        } else {
            launcher?.launch("*/*")
        }
        // True tells the WebView that the app will answer filePathCallback.
        return true
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (activity.isFinishing){
            return
        }
        // Orientation and web view visibility change before the check for an existing custom view.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE // 横屏

        webView?.visibility = View.INVISIBLE // 隐藏Webview
        mCustomView?.let {
            // A second custom view is refused by telling its callback it was hidden.
            callback?.onCustomViewHidden()
            return
        }
        // The holder is created once, attached to the decor view, and reused later.
        if (mVideoFullView == null) {
            (activity.window.decorView as FrameLayout).addView(ByFullscreenHolder(activity).also { mVideoFullView = it })
        }
        mVideoFullView?.addView(view)
        mCustomView = view
        mVideoFullView?.visibility = View.VISIBLE // 显示全屏视图
    }


    override fun onHideCustomView() {
        if (activity.isFinishing){
            return
        }
        // It only acts while a custom view is showing, so repeated hide calls do nothing.
        mCustomView?.let {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // 恢复默认方向
            mCustomView?.visibility = View.GONE
            mVideoFullView?.removeView(mCustomView)
            mVideoFullView?.visibility = View.GONE
            mCustomView = null
            webView?.visibility = View.VISIBLE
        }
    }


    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback?) {
        if (!mLocation.isGrantedLocation()) {
            mLocation.startLocation(activity)
            // The prompt is answered once permission is resolved, with the same value for both
            // allowing and retaining the grant.
            mLocation.setPermissionRequestCallback{ isGranted: Boolean -> callback?.invoke(origin, isGranted, isGranted) }
        } else {
            // Both true allow this origin and remember the grant.
            callback?.invoke(origin, true, true)
        }
    }
}
