/*
 * Opens the web pages through CenterKit and reads the last URL each WebView loaded from its
 * Robolectric shadow. ContainerActivity, the tab fragment made by startX5Fragment and
 * PrivacyActivity are expected to load exactly the given URL, and the document preview of a
 * missing file to toast a load failure. The token test signs in and starts two jumps of type 4
 * that differ in their second argument: with 1 the URL goes out unchanged, with 3 it gets scToken
 * and scTenant query parameters.
 */
package com.welmenia.media.webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.center.CenterKit
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.common.startX5Fragment
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.webview.ui.activity.ContainerActivity
import com.welmenia.media.webview.ui.activity.DocPreviewActivity
import com.welmenia.media.webview.ui.activity.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The in-app browser, the H5 tab, the document preview and the privacy page; the login token goes only to links that ask for it. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, String>): A {
        CenterKit.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return CenterKit.open(type, intent)
    }

    /** The text of the toast shown last (ToastUtils shows it in its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let {
        ((it as? TextView) ?: it.findViewById(android.R.id.message))?.text?.toString()
    }

    /**
     * The URL last loaded into the WebView with that id, or null when none was loaded.
     */
    private fun loaded(activity: Activity, id: Int): String? = shadowOf(activity.findViewById<WebView>(id)).lastLoadedUrl

    @Test
    fun thePagesLoadTheirLinksAndCloseOnTap() {
        val browser = open(ContainerActivity::class.java, "jumpUrl" to "https://privacy-test.example/h5/weather.html", "jumpTitle" to "天气预报")
        assertEquals("https://privacy-test.example/h5/weather.html", loaded(browser, R.id.webView))
        CenterKit.tapText(browser.window.decorView, "关闭")
        assertTrue(browser.isFinishing)

        val host = CenterKit.open(FragmentActivity::class.java)
        val tab = startX5Fragment("https://privacy-test.example/h5/tab.html", snapshotEnable = true)
        // startX5Fragment only builds the fragment; it is added to android.R.id.content and
        // committed at once so its view exists for the checks below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        AppStart.settle(500)
        assertEquals("https://privacy-test.example/h5/tab.html", loaded(host, R.id.webView))
        // snapshotEnable true is expected to make the snapshot button visible.
        assertTrue(host.findViewById<android.view.View>(R.id.btn_snapshot).isShown)

        val privacy = open(PrivacyActivity::class.java, "jumpUrl" to "https://privacy-test.example/file/M0666/1.html", "jumpTitle" to "用户协议")
        assertTrue(CenterKit.shows(privacy.window.decorView, "用户协议"))
        assertEquals("https://privacy-test.example/file/M0666/1.html", loaded(privacy, R.id.webView))

        // The file does not exist on the server, so the preview is expected to fail and report it
        // in a toast, which is polled.
        val doc = open(DocPreviewActivity::class.java, "jumpUrl" to "https://privacy-test.example/files/missing.pdf", "jumpTitle" to "办事指南")
        assertTrue(CenterKit.shows(doc.window.decorView, "办事指南"))
        assertTrue(AppStart.settle(8000) { toast() == "文件加载失败" })
    }

    @Test
    fun theLoginTokenGoesOnlyToALinkThatAsksForIt() {
        CenterKit.signIn()
        startDetails("4", "1", jumpUrl = "https://privacy-test.example/h5/weather.html")
        assertEquals("https://privacy-test.example/h5/weather.html", CenterKit.started()!!.getStringExtra("jumpUrl"))

        startDetails("4", "3", jumpUrl = "https://privacy-test.example/h5/fund.html")
        val url = CenterKit.started()!!.getStringExtra("jumpUrl")!!
        // The token is expected as the first query parameter, followed by scTenant.
        assertTrue(url, url.startsWith("https://privacy-test.example/h5/fund.html?scToken="))
        assertTrue(url.contains("scToken=${UserSaved.getBaseToken()}&scTenant="))
        // With a blank token the contains check above would pass on scToken=&scTenant=, so the
        // token is also checked to be non-blank.
        assertFalse(UserSaved.getBaseToken().isBlank())
    }
}
