/*
 * Wraps the font-download layout in a dialog fragment and lets callers move its progress bar
 * through setProgress.
 */
package com.welmenia.media.style.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welmenia.media.base.BaseDialogFragment
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogFontDownloadBinding

class FontDownloadDialog : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView, so calling setProgress before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFontDownloadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_font_download, container, false).also {
            binding = DialogFontDownloadBinding.bind(it)
        }
    }

    /**
     * The value is written straight to the ProgressBar, so its valid range is the bar's max as set
     * in the layout.
     */
    fun setProgress(progress: Int) {
        binding.pb.progress = progress
    }
}
