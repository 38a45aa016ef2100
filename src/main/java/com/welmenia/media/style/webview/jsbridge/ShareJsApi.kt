/*
 * Handles the "onShare" bridge call by parsing the JSON parameters into JsShareParam and passing
 * them to shareLink; no result is sent back to the page.
 */
package com.welmenia.media.style.webview.jsbridge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareLink
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

class ShareJsApi(val activity: FragmentActivity) : JsApi() {

    override fun method() = "onShare"

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        // A call without a parameter string does nothing. ShareModel takes its arguments as url,
        // title, image, description, which differs from the field order of JsShareParam.
        jsCallParam?.paramStr?.let {
            val model = GsonUtils.fromJson(it, JsShareParam::class.java)
            shareLink(activity, ShareModel(model.shareUrl, model.shareTitle, model.shareImageUrl, model.shareDescription))
        }
    }

    data class JsShareParam(
        val shareTitle: String?,
        val shareImageUrl: String?,
        val shareDescription: String?,
        val shareUrl: String?
    )
}
