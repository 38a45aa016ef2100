/*
 * Handles the "onSharePoster" bridge call by reading imageUrl from the JSON parameter string and
 * passing it to sharePoster. Without a parameter string it does nothing, and no result is ever
 * sent back.
 */
package com.welmenia.media.style.webview.jsbridge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.share.sharePoster
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

class SharePosterJsApi(val activity: FragmentActivity) : JsApi() {

    override fun method() = "onSharePoster"

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        jsCallParam?.paramStr?.let {
            val model = GsonUtils.fromJson(it, ShareModel::class.java)
            sharePoster(activity, model.imageUrl)
        }
    }

    data class ShareModel(
        val imageUrl: String?
    )
}
