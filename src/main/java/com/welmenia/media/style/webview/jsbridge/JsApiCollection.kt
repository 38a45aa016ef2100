/*
 * Builds a fixed set of bridge handlers for one activity and registers each with the given web
 * view as soon as the collection is constructed; when the web view is null, nothing is registered.
 */
package com.welmenia.media.style.webview.jsbridge

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi

class JsApiCollection(val activity: FragmentActivity, private val webView: DWebView?, placeholder: View) {

    private val jsApis: List<JsApi> = listOf(
        ViewerJsApi(activity, placeholder),
        ShareJsApi(activity), // 分享
        SharePosterJsApi(activity), // 分享海报
        LoginJsApi(activity), // 登录
        GetTenantJsApi(),
    )

    init {
        jsApis.forEach { webView?.addJsApi(it) }
    }
}
