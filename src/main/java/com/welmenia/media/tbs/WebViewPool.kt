/*
 * Keeps one process-wide pool holding at most one prepared DWebView. Each pooled view is built on
 * a MutableContextWrapper over the application context, so a page can take it instead of
 * constructing a new one. recycle either puts a finished view back or destroys it.
 */
package com.welmenia.media.tbs

import android.content.Context
import android.content.MutableContextWrapper

/**
 * 预创建、回收 [DWebView]，以缩短首次打开网页的初始化时间
 */
class WebViewPool private constructor() {

    companion object {
        private const val MAX_SIZE = 1

        @JvmStatic
        val instance: WebViewPool by lazy { WebViewPool() }
    }

    private val pool = ArrayList<DWebView>()

    /**
     * 预创建一个 WebView（在主线程调用）
     */
    fun prepare(context: Context) {
        if (pool.isEmpty()) {
            pool.add(DWebView(MutableContextWrapper(context.applicationContext)))
        }
    }

    /**
     * 页面不再使用时放回池中
     */
    fun recycle(webView: DWebView) {
        webView.onDestroy()
        // A view is pooled only while the pool has room; its wrapper's base is first set back to
        // the application context. Any other view is destroyed.
        if (pool.size < MAX_SIZE && !pool.contains(webView)) {
            (webView.context as? MutableContextWrapper)?.baseContext = webView.context.applicationContext
            pool.add(webView)
        } else {
            webView.destroy()
        }
    }
}
