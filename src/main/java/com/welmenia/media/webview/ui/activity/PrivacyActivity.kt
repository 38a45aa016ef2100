/*
 * Shows an agreement page in the system WebView with a progress bar that appears when a page
 * starts, follows the load progress and hides when it finishes. Back first steps through the
 * WebView's page history before leaving. mJumpTitle and mJumpUrl must be set before onCreate; a
 * null url leaves the page blank.
 */
package com.welmenia.media.webview.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewActivityPrivacyBinding

/**
 * 协议页（用户协议、隐私政策等）：系统 WebView 打开 jumpUrl，标题为 jumpTitle
 */
class PrivacyActivity : BaseActivity(R.layout.webview_activity_privacy) {

    @JvmField
    var mJumpTitle: String? = null

    @JvmField
    var mJumpUrl: String? = null

    private val binding by viewBinding<WebviewActivityPrivacyBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat(mJumpTitle)
        binding.titleBar.setOnBackListener { finish() }
        // Both clients are set before loadUrl so the first page's start, progress and finish
        // events reach the bar.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }
        }
        mJumpUrl?.let { binding.webView.loadUrl(it) }
    }

    /**
     * Each back press pops one history entry; only when none is left does the activity handle it.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }
}
