/*
 * Covers a DWebView with an inflated error layout in the same parent FrameLayout and removes it
 * again. The error view is created on the first showErrorView and reused afterwards. Tapping it
 * hides it and reloads the page. Here the web view is only made invisible; DefaultWebChromeClient
 * shows it again at progress 100 while this view is GONE.
 */
package com.welmenia.media.style.webview

import android.view.View
import android.widget.FrameLayout
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.style.R
import com.welmenia.media.tbs.DWebView

class ErrorViewHelper(
    val webView: DWebView
) {
    private var mErrorView: View? = null

    /**
     * 加载错误页面
     */
    fun showErrorView() {
        try {
            if (mErrorView == null) {
                // The parent must be a FrameLayout. Otherwise the cast throws, the exception is
                // printed, and no error view is shown.
                val frameLayout = webView.parent as FrameLayout
                val frameContext = frameLayout.context

                mErrorView = frameContext.layoutInflater(R.layout.by_load_url_error)
                mErrorView?.setOnClickListener { reload() }

                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // It is added after the web view at full size, so it is drawn on top of it.
                frameLayout.addView(mErrorView, params)
            } else {
                if (mErrorView != null) mErrorView!!.visibility = View.VISIBLE
            }
            webView.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏错误页面
     */
    fun hideErrorView() {
        if (mErrorView != null) {
            if (mErrorView != null) {
                // GONE, not INVISIBLE, is the state the chrome client checks before revealing the
                // web view.
                mErrorView!!.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新操作
     */
    private fun reload() {
        hideErrorView()
        webView.reload()
    }

    /**
     * 获取错误页面
     */
    val errorView: View? get() = mErrorView
}
