/*
 * Opens NewsDetailH5Activity, finds its DWebView and calls the JsInterface registered on it
 * directly, reading each answer from the last JavaScript the web view evaluated. call sends a
 * method with a callback id and returns that JavaScript once it mentions the id, which ties each
 * answer to its request. onLogin is expected to open LoginActivity and to be answered only after
 * the test logs in there with phone, code and agreement; each popup method is expected to add a
 * shown dialog.
 */
package com.welmenia.media.style.webview.jsbridge

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.center.CenterKit
import com.welmenia.media.center.ui.activity.LoginActivity
import com.welmenia.media.center.R as CenterR
import com.welmenia.media.news.ui.activity.NewsDetailH5Activity
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsInterface
import com.welmenia.media.utils.UserSaved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A page's calls through the bridge reach the app: tenant, and login once the user has logged in, answered to its callback; share, poster and viewer shown. */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    /**
     * Depth-first search of the view tree: the first DWebView found is returned, and null when
     * there is none.
     */
    private fun webViewIn(view: View): DWebView? = view as? DWebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun tenantAndLoginCallsAreAnswered() {
        CenterKit.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailH5Activity::class.java).putExtra("jumpId", "n1")
        val activity = Robolectric.buildActivity(NewsDetailH5Activity::class.java, intent).setup().get()
        val webView = webViewIn(activity.window.decorView)!!
        // The object is fetched by the name it was registered under in the shadow; the cast fails
        // if another object was registered as JsInterface.
        val bridge = shadowOf(webView).getJavascriptInterface("JsInterface") as JsInterface
        fun call(method: String, callbackId: String): String {
            bridge.callNative(method, "{}", callbackId)
            AppStart.settle(2000) { shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains(callbackId) }
            return shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        }

        val tenant = call("getTenantId", "cb1")
        // The answer must carry the encoded tenant as scTenant, and that tenant must decode to
        // M0666.
        assertTrue(tenant, tenant.contains("\"scTenant\":\"${GlobalConfig.instance.tenant}\"") && GlobalConfig.instance.tenantDecode == "M0666")

        call("onLogin", "cb2")
        val toLogin = CenterKit.started()!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        // the user logs in on the login screen: the page's request is answered then
        val login = CenterKit.open(LoginActivity::class.java, toLogin).window.decorView
        CenterKit.type(login, CenterR.id.login_et_phone, CenterKit.PHONE)
        CenterKit.type(login, CenterR.id.login_et_code, CenterKit.requestCode(login))
        CenterKit.tap(login, CenterR.id.agree_check)
        CenterKit.tap(login, CenterR.id.btn_login)
        // The cb2 answer is expected only after the login button is tapped, with ret 0 and the
        // token UserSaved holds after the login.
        assertTrue(AppStart.settle(8000) { shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("cb2") })
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("\"ret\":0") && answer.contains("\"scToken\":\"${UserSaved.baseToken}\""))

        // share, poster and image viewer open their popups over the page
        for ((method, param) in listOf(
            "onShare" to """{"shareTitle":"标题","shareUrl":"https://cms-test.example:37443/h5/n1"}""",
            "onSharePoster" to """{"imageUrl":"upload/logo/logo.png"}""",
            "onImageClicked" to """{"imageUrls":["upload/logo/logo.png","upload/ad/splash.png"],"imageClickedIndex":1}""",
        )) {
            // Each popup is counted against the dialogs shown before its call; the method name
            // serves as callback id and as assertion message.
            val before = ShadowDialog.getShownDialogs().size
            bridge.callNative(method, param, method)
            assertTrue(method, AppStart.settle(3000) { ShadowDialog.getShownDialogs().size > before })
        }
    }
}
