/*
 * Hosts a column web page in a WebView. init registers the image-upload and QR-scan bridge objects
 * with the fragment lifecycle, and lazyInit shows the column ad dialog when an id is set, then
 * wires the clients, bridges and user agent and loads mUrl. Progress callbacks reveal the WebView
 * once loading reaches 100, but only while no error view is showing. The snapshot button asks the
 * view model for a download URL, and each URL it emits triggers a capture of the visible page,
 * shared with a QR code of that URL.
 */
package com.welmenia.media.webview.ui.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.king.zxing.util.CodeUtils
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.snapshotVisible
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.extensions.needDownload
import com.welmenia.media.style.share.shareSnapshot
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.webview.ErrorViewHelper
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.DefaultWebChromeClient
import com.welmenia.media.style.webview.client.DefaultWebViewClient
import com.welmenia.media.style.webview.jsbridge.JsApiCollection
import com.welmenia.media.style.webview.jsbridge.QRCodeScanJsApi
import com.welmenia.media.style.webview.jsbridge.UploadImageJsApi
import com.welmenia.media.webview.R
import com.welmenia.media.webview.viewmodels.H5ColumnViewModel

/**
 * H5 栏目页
 */
@PageTypeWhitelist
@ColumnWhitelist
class H5ColumnFragment : BaseLazyFragment(R.layout.webview_fragment_column) {
    /**
     * 是否为底部导航栏
     */
    @JvmField
    var isBottomNavigation: Boolean = false

    /**
     * 栏目广告弹窗使用的id
     */
    @JvmField
    var mJumpId: String? = null
    /**
     * The binding is read from the current view on every access, so it works only while the view
     * exists; requireView throws otherwise.
     */
    private val binding by WebviewFragmentColumnBindingDelegate(this)

    /**
     * 栏目url
     */
    @JvmField
    var mUrl: String? = null

    /**
     * 是否支持快照
     */
    @JvmField
    var snapshotEnable: Boolean = false

    /**
     * 自定义 WebChromeClient
     */
    private var mDefaultWebChromeClient: DefaultWebChromeClient? = null

    /**
     * 自定义 WebViewClient
     */
    private var mDefaultWebViewClient: DefaultWebViewClient? = null
    private val viewModel by viewModels<H5ColumnViewModel>()
    private var mErrorViewHelper: ErrorViewHelper? = null
    private lateinit var mUploadImageJsApi: UploadImageJsApi
    private lateinit var mQRCodeScanJsApi: QRCodeScanJsApi
    /**
     * Registered when the fragment is constructed and handed to the chrome client. The picked URIs
     * (an empty list if the user cancels) go to the pending file-chooser callback, which is then
     * cleared so it is answered only once.
     */
    private val mPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result ->
            mDefaultWebChromeClient?.uploadValueCallback?.onReceiveValue(result.toTypedArray())
            mDefaultWebChromeClient?.uploadValueCallback = null
        }

    /**
     * initWebView reads these lateinit fields, so init must run before lazyInit or access throws
     * UninitializedPropertyAccessException.
     */
    override fun init() {
        // Only a bottom-navigation page pads its root for the system bars.
        if (isBottomNavigation) {
            binding.root.setSystemPadding()
        }
        mUploadImageJsApi = UploadImageJsApi(requireActivity())
        lifecycle.addObserver(mUploadImageJsApi)
        mQRCodeScanJsApi = QRCodeScanJsApi(requireActivity())
        lifecycle.addObserver(mQRCodeScanJsApi)
    }

    override fun lazyInit() {
        // The ad dialog appears only when a jump id was supplied, and it is shown before the
        // WebView is set up.
        mJumpId?.let {
            ColumnAdDialog.show(this@H5ColumnFragment, it)
        }
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initWebView() {
        binding.progressBar.setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.app_def_second_color
            )
        )
        // The bar starts hidden; loadUrl shows it again for each load.
        binding.progressBar.visibility = View.GONE

        binding.webView.apply {
            // Removes these three named JavaScript interfaces before any page is loaded.
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            setLifecycleOwner(viewLifecycleOwner)
            TbsManager.applySettings(this)

            mErrorViewHelper = ErrorViewHelper(this)
            mDefaultWebViewClient = DefaultWebViewClient(
                requireActivity(),
                binding.progressBar
            )
            // Load errors reported by the client are routed to the error view helper.
            mDefaultWebViewClient?.showErrorView = {
                mErrorViewHelper?.showErrorView()
            }
            setBaseWebViewClient(mDefaultWebViewClient!!)

            mDefaultWebChromeClient = DefaultWebChromeClient(
                requireActivity(),
                this,
                mErrorViewHelper?.errorView,
                mPickerLauncher
            )
            // Example: while the WebView is INVISIBLE and the error view is absent or GONE,
            // progress 60 only moves the bar, and progress 100 makes the WebView VISIBLE. A
            // visible error view keeps it hidden at any progress.
            mDefaultWebChromeClient?.onProgressChanged = { progress ->
                binding.progressBar.setWebProgress(progress)
                if (binding.webView.visibility == View.INVISIBLE &&
                    (mErrorViewHelper?.errorView == null ||
                        mErrorViewHelper?.errorView?.visibility == View.GONE)
                ) {
                    if (progress == 100) {
                        binding.webView.visibility = View.VISIBLE
                    }
                }
            }
            setBaseWebChromeClient(mDefaultWebChromeClient!!)

            // 注册 JS 桥接接口
            JsApiCollection(requireActivity(), binding.webView, binding.placeholderImage)
            addJsApi(mUploadImageJsApi)
            addJsApi(mQRCodeScanJsApi)

            // Appends this fixed suffix to the WebView user agent.
            TbsManager.addUserAgentString(this, "sctv_district_2.0")
            needDownload()
        }

        loadUrl(mUrl.orEmpty())
        binding.snapshotImageBg.imageTintListCompat()
        // Visibility is set once from snapshotEnable, but the click handler checks the current
        // value, so a later change only affects what clicks do.
        binding.btnSnapshot.isVisible = snapshotEnable
        binding.btnSnapshot.throttleClick {
            if (snapshotEnable) {
                viewModel.loadAppDownloadUrl()
            }
        }
        // Observed with the fragment as owner. Every emitted value with a non-null downloadUrl
        // triggers one snapshot share, and null URLs are ignored.
        viewModel.appDownloadUrl.observe(this) {
            it.downloadUrl?.let { apkUrl ->
                snapshot(apkUrl)
            }
        }
    }

    /**
     * Each load shows the progress bar and hides any error view left from an earlier failure.
     */
    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        binding.progressBar.show()
        mErrorViewHelper?.hideErrorView()
    }

    /**
     * Returns false when isBack consumed the press and true when it did not.
     */
    override fun onBackClick(): Boolean {
        return !isBack()
    }

    /**
     * Order matters: an open custom view (such as full-screen video) is closed first. Only then is
     * WebView history popped, with the error view hidden so it does not cover the previous page.
     */
    private fun isBack(): Boolean {
        when {
            mDefaultWebChromeClient?.mCustomView != null -> {
                mDefaultWebChromeClient?.onHideCustomView()
                return true
            }

            binding.webView.canGoBack() -> {
                mErrorViewHelper?.hideErrorView()
                binding.webView.goBack()
                return true
            }

            else -> return false
        }
    }

    override fun onResume() {
        super.onResume()
        // WebView timers are global to the process, so this restarts JavaScript timers for all
        // WebViews.
        binding.webView.resumeTimers()
        // Any orientation other than landscape is forced to portrait. For example, unspecified
        // becomes portrait, while landscape stays as it is.
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Nothing is shared if either the visible snapshot or the QR code comes back null. The
     * launcher logo is preferred as the QR centre icon, falling back to the app icon, and the code
     * is sized from 80 dp with a 0.25 ratio.
     */
    private fun snapshot(url: String) {
        // 截取 WebView 可见区域，并附上下载地址二维码后分享
        binding.webView.snapshotVisible()?.let { bitmap ->
            val icon =
                R.drawable.ic_logo_launcher.toDrawable()?.toBitmap() ?: AppUtils.getAppIcon()!!
                    .toBitmap()
            CodeUtils.createQRCode(url, 80f.dp2px().toInt(), icon, 0.25f)?.let { qrCodeBitmap ->
                shareSnapshot(requireActivity(), bitmap, qrCodeBitmap)
            }
        }
    }
}
