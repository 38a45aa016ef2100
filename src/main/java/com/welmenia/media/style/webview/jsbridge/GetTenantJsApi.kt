/*
 * Answers the page's "getTenantId" bridge call with the tenant from GlobalConfig. When the tenant
 * is set, it sends the tenant back through the call's callback as JSON with ret 0. When the tenant
 * is empty, it sends ret 2 with no payload.
 */
package com.welmenia.media.style.webview.jsbridge

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

class GetTenantJsApi : JsApi() {

    override fun method() = "getTenantId"

    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        mBaseTMFWeb = webView
        mCallback = jsCallParam?.mCallback

        // An empty tenant is reported as ret 2 with a null body, not as an empty scTenant field.
        if (GlobalConfig.instance.tenant.isNotEmpty()) {
            val model = CallbackModel(GlobalConfig.instance.tenant)
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(model, CallbackModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }

    data class CallbackModel(
        val scTenant: String?
    )

}
