/*
 * Drives page loading for a WebView hosted in a FragmentActivity. When a page finishes, it hides
 * the optional WebProgress and loads the removeAutoplayAttr string. Link clicks are routed between
 * the WebView itself, startX5Container and the ByWebTools app handlers. Main-frame load failures
 * are reported through the replaceable showErrorView callback. A certificate error pauses behind
 * an XPopup confirm dialog whose two listeners proceed or cancel the same SslErrorHandler, and
 * large zoom jumps reset the initial scale.
 */
package com.welmenia.media.style.webview.client

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.extensions.isPdfIgnoreCase
import com.welmenia.media.style.extensions.removeAutoplayAttr
import com.welmenia.media.style.webview.ByWebTools
import com.welmenia.media.tbs.BaseWebViewClient
import com.welmenia.media.widget.WebProgress

class DefaultWebViewClient(val activity: FragmentActivity,
                           private val webProgress: WebProgress? = null) : BaseWebViewClient() {

    /**
     * Defaults to a no-op; the owner assigns it so that main-frame errors from either
     * onReceivedError overload can show its error UI.
     */
    var showErrorView: () -> Unit = {}

    override fun onPageFinished(view: WebView, url: String) {
        // The progress bar is only touched while the activity is not finishing.
        if (!activity.isFinishing) {
            webProgress?.hide()
        }
        super.onPageFinished(view, url)
        // Loaded after super so the string runs against the finished page.
        view.loadUrl(removeAutoplayAttr())
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Web schemes stay in this WebView by returning false, unless the URL is a PDF.
        if (url.startsWith("http") or url.startsWith("https") or url.startsWith("ftp")){
            //应用内部打开
            if (url.isPdfIgnoreCase()) {
                // A PDF is handed to startX5Container through the view's message queue, and true
                // consumes the navigation.
                view.post {
                    startX5Container(url)
                }
                return true
            }
            return false
        }else{
            // For other schemes handleSafetyThirdApp gets the first try; if it declines,
            // handleUnSafetyThirdApp's result decides whether loading is overridden.
            if (ByWebTools.handleSafetyThirdApp(activity, url)) {
                return true
            }
        }
        return ByWebTools.handleUnSafetyThirdApp(activity, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource failures are ignored; only a failed main-frame request shows the error view.
        if(request!=null && request.isForMainFrame) {
            showErrorView()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // From API 23 the request-based overload reports errors, so this legacy path only calls
        // showErrorView on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return
        }
        showErrorView()
    }

    override fun onReceivedSslError(view: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        // The load waits for the user: the first listener proceeds and the second cancels, and
        // null handlers are skipped by the safe calls.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asConfirm(null,"当前网站安全证书已过期或不可信\n是否继续浏览?",
                "不允许","允许", {
                    sslErrorHandler?.proceed()
                }, {
                    sslErrorHandler?.cancel()
                },false).show()
    }

    /**
     * 缩放幅度过大时，按新旧比例重新设置初始缩放
     */
    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        val scale = newScale - oldScale
        // Example: oldScale 1.0 to newScale 9.0 is a jump of 8.0, so the initial scale becomes (1
        // / 9 * 100).toInt() = 11 percent.
        if (scale > 7.0f) {
            view?.setInitialScale((oldScale / newScale * 100).toInt())
        }
    }
}
