/*
 * Shows a news article inside a WebView, using the content id for reading points and to request
 * its details from a view model. The loading, empty, error and content states of a state layout
 * follow the view model's LiveData. When details arrive, the article URL is loaded and the share
 * button is wired up. The WebView is configured once in onCreate, before the details observer is
 * attached. Its JS APIs, file-picker launcher and error view work together through the clients set
 * up there. Back presses close fullscreen custom views or step back through WebView history before
 * the activity handles them.
 */
package com.welmenia.media.news.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityDetailH5Binding
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.viewmodels.NewsDetailViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.needDownload
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.webview.ErrorViewHelper
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.DefaultWebChromeClient
import com.welmenia.media.style.webview.client.DefaultWebViewClient
import com.welmenia.media.style.webview.jsbridge.JsApiCollection
import com.welmenia.media.style.webview.jsbridge.QRCodeScanJsApi
import com.welmenia.media.style.webview.jsbridge.UploadImageJsApi
import kotlin.LazyThreadSafetyMode

/**
 * 文章详情 H5
 */
@DetailsWhitelist
@PageWhitelist
class NewsDetailH5Activity : BaseActivity(R.layout.news_activity_detail_h5) {

    /**
     * 内容id
     */
    @JvmField
    var mContentId: String? = null

    /**
     * Binds to the first child of the content frame, so the layout passed to BaseActivity must
     * already be inflated; otherwise it fails with the error below. NONE skips locking and assumes
     * main-thread access only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        NewsActivityDetailH5Binding.bind(contentView)
    }

    /** 底层错误视图 */
    private var mErrorViewHelper: ErrorViewHelper? = null

    private val viewModel: NewsDetailViewModel by viewModels()

    @JvmField
    var mContentType = 1

    private var mDefaultWebViewClient: DefaultWebViewClient? = null
    private var mDefaultWebChromeClient: DefaultWebChromeClient? = null

    /**
     * Both JS APIs get the activity at construction, and initWebView later registers each as a
     * lifecycle observer.
     */
    private val mUploadImageJsApi = UploadImageJsApi(this)
    private val mQRCodeScanJsApi = QRCodeScanJsApi(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // The jump id is set before any refresh, so getNewsDetail has an id to request.
        viewModel.setJumpId(mContentId)
        IntegralManager.addIntegralReadNews(this, mContentId)
        // The refresh callback re-fetches details, and the layout starts in the loading state
        // until one of the LiveData observers switches it.
        binding.stateLayout.onRefresh { viewModel.getNewsDetail() }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // The WebView is set up before the details observer, so clients and JS APIs are in place
        // when initData calls loadUrl.
        initWebView()
        viewModel.detailLiveData.observe(this) {
            binding.stateLayout.showContent()
            initData(it)
        }
    }

    private fun initWebView() {
        binding.progressBar.setColor(ContextCompat.getColor(this, R.color.app_def_second_color))
        binding.progressBar.visibility = View.GONE
        binding.webView.setLifecycleOwner(this)
        // textZoom is set to 90 only when applySettings returns non-null settings.
        TbsManager.applySettings(binding.webView)?.textZoom = 90
        mErrorViewHelper = ErrorViewHelper(binding.webView)
        mDefaultWebViewClient = DefaultWebViewClient(this, binding.progressBar).apply {
            showErrorView = { mErrorViewHelper?.showErrorView() }
        }
        binding.webView.setBaseWebViewClient(mDefaultWebViewClient)
        mDefaultWebChromeClient = DefaultWebChromeClient(
            this, binding.webView, mErrorViewHelper?.errorView, mPickerLauncher
        ).apply {
            onReceivedTitle = { setTitleCompat(binding.titleBar, it) }
            // A WebView left INVISIBLE becomes VISIBLE only at progress 100 when no error view
            // exists or it is GONE. For example, progress 80 only moves the bar.
            onProgressChanged = {
                binding.progressBar.setWebProgress(it)
                if (binding.webView.visibility == View.INVISIBLE
                    && (mErrorViewHelper?.errorView == null
                            || mErrorViewHelper?.errorView?.visibility == View.GONE)
                    && it == 100) {
                    binding.webView.visibility = View.VISIBLE
                }
            }
        }
        binding.webView.setBaseWebChromeClient(mDefaultWebChromeClient)
        // The collection is built with the WebView and placeholder image, and no reference to it
        // is kept here.
        JsApiCollection(
            this, binding.webView, binding.placeholderImage
        )
        lifecycle.addObserver(mUploadImageJsApi)
        binding.webView.addJsApi(mUploadImageJsApi)
        lifecycle.addObserver(mQRCodeScanJsApi)
        binding.webView.addJsApi(mQRCodeScanJsApi)
        TbsManager.addUserAgentString(binding.webView, "sctv_district_2.0")
        binding.webView.needDownload()
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        binding.progressBar.show()
        // The error view is hidden on each load, so a retry after a failure shows the page again.
        mErrorViewHelper?.hideErrorView()
    }

    /**
     * Registered during construction, before onCreate, as activity-result launchers require. The
     * chosen URIs go to the pending file-chooser callback, which is then cleared so it is not
     * answered twice. An empty selection passes an empty array.
     */
    private val mPickerLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        mDefaultWebChromeClient?.uploadValueCallback?.onReceiveValue(it.toTypedArray())
        mDefaultWebChromeClient?.uploadValueCallback = null
    }

    private fun initData(detailModel: NewsDetailModel) {
        loadUrl(detailModel.contentUrl())
        binding.titleBar.setOnRightListener {
            // The share URL falls back to the article URL when shareUrl is null. The completion
            // callback ignores its result.
            shareContent(
                this, detailModel.id, 1, ShareModel(
                    detailModel.shareUrl ?: detailModel.contentUrl(),
                    detailModel.shareTitle, detailModel.shareImageUrl, detailModel.shareDescription
                )
            ) { _, _ ->

            }
        }
    }

    override fun onBackPressed() {
        // A true result means the WebView consumed the press, so the activity stays open.
        if (isBack()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 是否后退
     */
    private fun isBack(): Boolean {
        // A fullscreen custom view is closed first, then history is tried. Only when neither
        // applies does the press reach the activity.
        if (mDefaultWebChromeClient?.mCustomView != null) {
            mDefaultWebChromeClient?.onHideCustomView()
            return true
        }
        if (binding.webView.canGoBack()) {
            mErrorViewHelper?.hideErrorView()
            binding.webView.goBack()
            return true
        }
        return false
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        // WebView timers resume on each resume.
        binding.webView.resumeTimers()
        // Portrait is forced unless landscape was explicitly requested, for example by fullscreen
        // video.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

}
