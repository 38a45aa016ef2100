/*
 * Downloads the document at a caller-supplied URL into private app storage and renders it in a PDF
 * view, optionally showing a column ad dialog first. The caller sets the public fields before
 * lazyInit runs. init only adjusts padding; lazyInit starts the download, and its callbacks hide
 * the progress bar and either load the file or toast a failure.
 */
package com.welmenia.media.webview.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.utils.download.download
import com.welmenia.media.utils.download.dir.PrivateDocumentsFileDir
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewFragmentDocBinding

class DocFragment : BaseLazyFragment(R.layout.webview_fragment_doc) {

    private val binding by viewBinding(WebviewFragmentDocBinding::bind)
    /**
     * These fields are read when init and lazyInit run, so later changes have no effect.
     */
    @JvmField
    var mJumpUrl: String? = null
    @JvmField
    var isBottomNavigation: Boolean = false
    @JvmField
    var mJumpId : String? = null

    override fun init() {
        if (isBottomNavigation) {
            binding.root.setSystemPadding()
        }

    }

    override fun lazyInit() {
        // Shown whenever an id is set, whatever happens to the download.
        mJumpId?.let {
            ColumnAdDialog.show(this@DocFragment, it)
        }

        // A null or empty URL skips the download and only toasts the failure, so the fallback
        // empty string below is never used.
        if (!mJumpUrl.isNullOrEmpty()) {
            val progress = binding.progress
            progress.visibility = View.VISIBLE
            lifecycleScope.download(mJumpUrl ?: "", PrivateDocumentsFileDir) {
                onComplete {
                    // Both callbacks wait 100 ms on the PDF view before hiding the progress bar.
                    binding.pdfView.postDelayed({
                        binding.progress.visibility = View.GONE
                        // A file that downloads but fails to render gets the same failure toast as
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
