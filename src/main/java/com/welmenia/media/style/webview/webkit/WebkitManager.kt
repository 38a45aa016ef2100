/*
 * Applies one fixed set of settings to the given WebView and hands the settings object back so the
 * caller can change more of them.
 */
package com.welmenia.media.style.webview.webkit

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Settings of the system WebView that shows the protocol pages.
 */
object WebkitManager {

    @SuppressLint("SetJavaScriptEnabled")
    fun applySettings(webView: WebView?): WebSettings? {
        // A null WebView returns null at once, before any setting is touched.
        val webSettings = webView?.settings ?: return null
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.builtInZoomControls = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        return webSettings
    }
}
