/*
 * Hands link navigation from the WebView to the app's own container instead of loading it in
 * place. Every navigation request is reported as handled, so the WebView never loads a clicked
 * link itself. SSL errors get the default handling.
 */
package com.welmenia.media.style.webview.webkit

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welmenia.media.style.common.startNativeContainer

/**
 * 拦截html中的a标签中的网址，跳转到自己独立控件中打开
 */
class PrivacyWebViewClient : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        super.onReceivedSslError(view, sslErrorHandler, sslError)
    }
    
    /**
     * webview中打开本地链接方法
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // The "http" test already matches "https" URLs. Any other scheme is consumed without being
        // opened anywhere.
        if (url.startsWith("http") or url.startsWith("https") or url.startsWith("ftp")) {
            // 在原生容器中打开
            view.post {
                startNativeContainer(url)
                
            }
        }
        return true
    }
}
