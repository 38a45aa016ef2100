/*
 * Handles the "onLogin" bridge call by running the login flow through withLogin and reporting the
 * token and tenant to the page when it finishes. It also subscribes once to a UserInfo event
 * stream tied to the activity's lifecycle. Because of that subscription, every later login-state
 * change sends another result through the callback that was stored last.
 */
package com.welmenia.media.style.webview.jsbridge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.utils.UserSaved

class LoginJsApi(val activity: FragmentActivity) : JsApi() {

    override fun method() = "onLogin"

    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null
    /**
     * Repeated onLogin calls check this flag so they don't add more observers, each of which would
     * send its own duplicate result.
     */
    private var isObserving = false

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        mBaseTMFWeb = webView
        mCallback = jsCallParam?.mCallback
        withLogin(activity) { onCallbackResult() } // 登录后回调结果
        if (!isObserving) {
            isObserving = true
            liveEventBus.observe(activity) { onCallbackResult() } // 监听登录状态发生变化时再发一次通知
        }
    }

    private fun onCallbackResult() {
        // The call succeeds with ret 0 only when both the token and the tenant are non-empty;
        // otherwise it returns ret 2 with a null body.
        if (UserSaved.baseToken.isNotEmpty() && GlobalConfig.instance.tenant.isNotEmpty()) {
            val model = CallbackModel(UserSaved.baseToken, GlobalConfig.instance.tenant)
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(model, CallbackModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }

    private val liveEventBus: Observable<UserInfo> by com.welmenia.media.extensions.liveEventBus()

    data class CallbackModel(
        val scToken: String?,
        val scTenant: String?
    )

}
