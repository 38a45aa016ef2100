/*
 * Shows article content in a DWebView. After each resource load and when the page finishes, it
 * loads script strings into the page. Fonts are supplied through FontUtils, both as a JS bridge
 * and as intercepted responses. Every navigation is kept out of this WebView: web links open
 * through startX5Container and other schemes go to ByWebTools. Certificate errors cancel the load.
 */
package com.welmenia.media.style.webview.client

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.extensions.getBodyHeight
import com.welmenia.media.style.extensions.removeAutoplayAttr
import com.welmenia.media.style.webview.ByWebTools
import com.welmenia.media.tbs.BaseWebViewClient
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.utils.FontUtils

class NewsWebViewClient(val dWebView: DWebView) : BaseWebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs before super, on the DWebView passed in rather than on the callback's view.
        dWebView.loadUrl(removeAutoplayAttr())
        super.onPageFinished(view, url)
    }

    override fun onLoadResource(webView: WebView?, url: String?) {
        // Runs for every resource, so the body-height string and the font bridge are re-applied
        // many times per page.
        dWebView.loadUrl(getBodyHeight())
        FontUtils.fontJsBridge(dWebView)
        super.onLoadResource(webView, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val context = dWebView.context
        val url = request.url.toString()
        if (url.startsWith("http") or url.startsWith("https") or url.startsWith("ftp")) {
            //应用内部打开
            view.post {
                startX5Container(url)
            }
        }else{
            if (ByWebTools.handleSafetyThirdApp(context, url)) {

            }
        }
        // Returning true for every URL means this WebView never navigates away from the loaded
        // article, whatever handleSafetyThirdApp returns.
        return true
    }

    override fun shouldInterceptRequest(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? {
        val response = FontUtils.createFontWebResourceResponse(webView, webResourceRequest)
        // When FontUtils returns no response, the request falls back to the base client's
        // handling.
        return response ?: super.shouldInterceptRequest(webView, webResourceRequest)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(
        view: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ) {
        // No dialog is shown here; the load is cancelled without asking the user.
        sslErrorHandler?.cancel()
    }
}
