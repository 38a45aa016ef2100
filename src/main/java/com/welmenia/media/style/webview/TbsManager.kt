/*
 * Applies shared WebSettings to a DWebView. applySettings returns the settings it configured so
 * that applyFontSizeSettings can be applied to them afterwards. Every step uses safe calls, so a
 * null view or null settings turns each method into a no-op.
 */
package com.welmenia.media.style.webview

import android.webkit.WebSettings
import com.welmenia.media.tbs.DWebView

object TbsManager {
    /**
     * 应用Tbs属性配置
     */
    fun applySettings(tbsView: DWebView?): WebSettings? {
        val webSettings = tbsView?.settings
        webSettings?.allowContentAccess = true
        webSettings?.allowContentAccess = true
        webSettings?.builtInZoomControls = false//SupportZoom (false 不支持手势缩放）
        webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN// 单列排布
        webSettings?.setGeolocationEnabled(true)
        webSettings?.loadsImagesAutomatically = true
        // Compatibility mode lets an HTTPS page load some insecure HTTP subresources, which the
        // WebView decides.
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // HTTPS页面只加载HTTP的图片和音视频
        return webSettings
    }

    /**
     * 应用文字大小
     */
    fun applyFontSizeSettings(webSettings: WebSettings?, fontSize: Int) {
        // Setting the font size also turns off both the HTTP cache and the app cache.
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.setAppCacheEnabled(false)
        // textZoom is a percentage: 100 is normal and 120 draws text 20 percent larger.
        webSettings?.textZoom = fontSize
    }

    /**
     * 在原UserAgent后追加内容
     */
    fun addUserAgentString(tbsView: DWebView?, userAgent: String){
        val webSettings = tbsView?.settings

        // Keeps the existing agent and adds a space and then the new text.
        webSettings?.userAgentString = "${webSettings?.userAgentString} $userAgent"
    }
}
