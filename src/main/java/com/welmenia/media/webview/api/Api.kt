/*
 * Gives the webview module its WebViewService against GlobalConfig's baseUrl, rebuilt on each
 * read.
 */
package com.welmenia.media.webview.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

object Api {

    val service: WebViewService
        get() = Spider.create(GlobalConfig.instance.baseUrl, WebViewService::class.java)
}
