/*
 * Shows a web page with a title bar whose right-hand close action finishes the activity. onCreate
 * sets up the title bar, and initWebView then sets up the web view: its settings, the error view
 * helper, the client callbacks for title and progress, and lifecycle-bound JavaScript APIs. Once
 * all that is in place, it loads mJumpUrl. A back press first leaves a custom view, then steps
 * back through web history, and only then closes the activity. The file picker launcher hands the
 * chosen content to the chrome client's pending upload callback.
 */
package com.welmenia.media.webview.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.needDownload
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.webview.ErrorViewHelper
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.DefaultWebChromeClient
import com.welmenia.media.style.webview.client.DefaultWebViewClient
import com.welmenia.media.style.webview.jsbridge.JsApiCollection
import com.welmenia.media.style.webview.jsbridge.QRCodeScanJsApi
import com.welmenia.media.style.webview.jsbridge.UploadImageJsApi
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewActivityContainerBinding
import me.jessyan.autosize.internal.CancelAdapt

@PageTypeWhitelist
@PageWhitelist
class ContainerActivity : BaseActivity(R.layout.webview_activity_container), CancelAdapt {

    /**
     * 根据viewbinding的规则，自动生成的binding类的名称
     */
    private val binding: WebviewActivityContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Binds the first child of the content view. It only works once the layout passed to
        // BaseActivity is set, and it is first touched after super.onCreate; earlier access throws
        // through error().
        WebviewActivityContainerBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    /**
     * Read only once, in initWebView during onCreate, so a value assigned after that is never
     * loaded.
     */
    @JvmField
    var mJumpUrl: String? = null

    /**
     * When this is non-empty, it replaces every title reported by the page.
     */
    @JvmField
    var mJumpTitle: String? = null

    @JvmField
    var jumpId: String? = null

    /**
     * 错误页
     */
    private var mErrorViewHelper: ErrorViewHelper? = null
    private var mDefaultWebChromeClient: DefaultWebChromeClient? = null
    private var mDefaultWebViewClient: DefaultWebViewClient? = null

    /**
     * Both JavaScript APIs are built when the activity is constructed, and initWebView later
     * registers them as lifecycle observers.
     */
    private val mUploadImageJsApi = UploadImageJsApi(this)

    private val mQRCodeScanJsApi: QRCodeScanJsApi = QRCodeScanJsApi(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar
            .setRightTitle(R.string.close)
            .setRightColor(R.color.app_main_text_color_90.toColorInt())
            .setOnRightListener(View.OnClickListener {
                finish()
            })
        initView()
        initWebView()
    }

    private fun initView() {
        binding.progressBar.setColor(ContextCompat.getColor(this@ContainerActivity, R.color.app_def_second_color))
        binding.progressBar.visibility = View.GONE
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        // Removes these named JavaScript interfaces from the web view before any of the app's own
        // APIs are added or a page loads.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        binding.webView.setLifecycleOwner(this)

        val webSettings = TbsManager.applySettings(binding.webView)
        // applySettings may return null, so the zoom of 90 percent is only applied when settings
        // come back.
        webSettings?.textZoom = 90

        mErrorViewHelper = ErrorViewHelper(binding.webView)

        // WebViewClient
        mDefaultWebViewClient = DefaultWebViewClient(this@ContainerActivity, binding.progressBar)
        // The web view client only reports the error; the helper built above owns the error view
        // and shows it.
        mDefaultWebViewClient?.showErrorView = {
            mErrorViewHelper?.showErrorView()
        }
        binding.webView.setBaseWebViewClient(mDefaultWebViewClient)

        // mPickerLauncher is declared further down, but property initializers run at construction,
        // so it is already registered when onCreate gets here.
        mDefaultWebChromeClient = DefaultWebChromeClient(this@ContainerActivity, binding.webView, mErrorViewHelper?.errorView, mPickerLauncher)
        //回调页面标题
        mDefaultWebChromeClient?.onReceivedTitle = {
            binding.titleBar.setTitleCompat(if (mJumpTitle.isNullOrEmpty()) it else mJumpTitle)
        }
        //当网页进度发生变化的时候回调
        mDefaultWebChromeClient?.onProgressChanged = { newProgress ->
            binding.progressBar.setWebProgress(newProgress)

            /**如果进度达到100的时候如果WebView被隐藏了执行显示操作*/
            if (binding.webView.visibility == View.INVISIBLE && (mErrorViewHelper?.errorView == null || mErrorViewHelper?.errorView?.visibility == View.GONE)) {
                if (newProgress == 100) {
                    binding.webView.visibility = View.VISIBLE
                }
            }
        }

        binding.webView.setBaseWebChromeClient(mDefaultWebChromeClient)

        // The created collection is not kept; only the constructor call with the web view and
        // placeholder image is made.
        JsApiCollection(this, binding.webView, binding.placeholderImage)

        lifecycle.addObserver(mUploadImageJsApi)
        binding.webView.addJsApi(mUploadImageJsApi)

        //对象也需要生命周期托管
        lifecycle.addObserver(mQRCodeScanJsApi)
        binding.webView.addJsApi(mQRCodeScanJsApi)

        // Adds this tag to the web view's user agent before the first page load.
        TbsManager.addUserAgentString(binding.webView, "sctv_district_2.0")

        // Without a URL, nothing is loaded and the web view stays empty.
        if (mJumpUrl != null) {
            loadUrl(mJumpUrl!!)
        }

        binding.webView.needDownload()
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        // Shows the progress bar and clears any earlier error view, so a new load starts from a
        // clean state.
        binding.progressBar.show()
        mErrorViewHelper?.hideErrorView()
    }

    override fun onBackPressed() {
        if (isBack()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns true when it has handled the back press itself, so onBackPressed does not close the
     * activity.
     */
    private fun isBack(): Boolean {
        if ((mDefaultWebChromeClient?.mCustomView != null)) {
            mDefaultWebChromeClient?.onHideCustomView()
            return true
        } else if (binding.webView.canGoBack()) {
            // Hides the error view before going back, so it does not cover the previous page.
            mErrorViewHelper?.hideErrorView()
            binding.webView.goBack()
            return true
        }
        return false
    }


    override fun onResume() {
        super.onResume()
        binding.webView.resumeTimers()

        // Forces portrait on every resume, unless landscape has been requested, in which case
        // landscape is kept.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 文件选择
     */
    private val mPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            // On cancel the list is empty, so the callback gets an empty array. The callback is
            // cleared afterwards so a later chooser cannot reuse it.
            mDefaultWebChromeClient?.uploadValueCallback?.onReceiveValue(it.toTypedArray())
            mDefaultWebChromeClient?.uploadValueCallback = null
        }
}
