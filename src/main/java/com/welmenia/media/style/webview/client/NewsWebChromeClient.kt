/*
 * Manages fullscreen video and page progress for an optional DWebView in a FragmentActivity.
 * onShowCustomView forces landscape, hides the web view and places the player view in a
 * ByFullscreenHolder that is attached to the window's decor view. onHideCustomView reverses this
 * by resetting the orientation and showing the web view again. mCustomView records whether a
 * fullscreen view is currently shown, which is how the two callbacks pair up. Geolocation requests
 * are denied, and progress is forwarded to the optional onProgressChanged listener.
 */
package com.welmenia.media.style.webview.client

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.welmenia.media.tbs.BaseWebChromeClient
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.widget.ByFullscreenHolder

class NewsWebChromeClient(val activity: FragmentActivity
                          , val webView: DWebView? = null) : BaseWebChromeClient() {

    /**
     * Non-null exactly while a custom view sits in mVideoFullView; onHideCustomView returns early
     * when it is null.
     */
    var mCustomView: View? = null
    var mVideoFullView: ByFullscreenHolder? = null

    var onProgressChanged: ((Int) -> Unit)? = null

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (activity.isFinishing) return
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Orientation and visibility change before the check below, so a second show request still
        // applies them before it is declined.
        webView?.visibility = View.INVISIBLE

        // 如果当前为全屏模式，则退出全屏模式
        if (mCustomView != null) {
            callback?.onCustomViewHidden()
            return
        }

        // The holder is created and added to the decor view only on first use, then reused and
        // toggled between VISIBLE and GONE.
        if (mVideoFullView == null) {
            val decorView = activity.window.decorView as FrameLayout
            mVideoFullView = ByFullscreenHolder(activity)
            decorView.addView(mVideoFullView)
        }

        mVideoFullView?.addView(view)
        mCustomView = view
        mVideoFullView?.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        if (activity.isFinishing)
            return
        if (mCustomView == null)
            return

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        mCustomView?.visibility = View.GONE

        if (mVideoFullView != null) {
            mVideoFullView?.removeView(mCustomView)
            mVideoFullView?.visibility = View.GONE
        }
        // Clearing this lets the next onShowCustomView add a fresh view.
        mCustomView = null

        webView?.visibility = View.VISIBLE
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // Passing false for both allow and retain denies the origin without remembering the
        // decision.
        callback?.invoke(origin, false, false)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChanged?.invoke(newProgress)
    }
}
