/*
 * Downloads the document at mJumpUrl into the app's private Documents directory and shows it in a
 * PDF view, with a progress indicator while it loads. mTitle and mJumpUrl must be set before
 * onCreate. A null or empty url only shows the failure toast.
 */
package com.welmenia.media.webview.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.utils.download.dir.PrivateDocumentsFileDir
import com.welmenia.media.utils.download.download
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewActivityDocBinding

/**
 * 文档预览：下载 jumpUrl 的 PDF 后显示（同 DocFragment）
 */
class DocPreviewActivity : BaseActivity(R.layout.webview_activity_doc) {

    @JvmField
    var mTitle: String? = null

    @JvmField
    var mJumpUrl: String? = null

    private val binding by viewBinding<WebviewActivityDocBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat(mTitle)
        binding.titleBar.setOnBackListener { finish() }
        if (!mJumpUrl.isNullOrEmpty()) {
            binding.progress.visibility = View.VISIBLE
            // Launched in lifecycleScope, so it is bound to this activity's lifecycle; the ?:
            // fallback is never taken after the check above.
            lifecycleScope.download(mJumpUrl ?: "", PrivateDocumentsFileDir) {
                onComplete {
                    // View.postDelayed runs the block on the main thread 100 ms later, whatever
                    // thread the callback came from.
                    binding.pdfView.postDelayed({
                        binding.progress.visibility = View.GONE
                        // A file that downloaded but fails to open as a PDF gets the same toast as
                        // a failed download.
                        binding.pdfView.fromFile(it.file).onError { toast(R.string.txt_load_file_failed) }.load()
                    }, 100)
                }
                onError {
                    binding.pdfView.postDelayed({
                        binding.progress.visibility = View.GONE
                        toast(R.string.txt_load_file_failed)
                    }, 100)
                }
            }
        } else toast(R.string.txt_load_file_failed)
    }
}
