/*
 * Shows the image viewer dialog immersively by applying ImmersionBar to the fragment's dialog
 * before the base view setup runs.
 */
package com.welmenia.media.style.widget.viewer

import android.os.Bundle
import android.view.View
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.gyf.immersionbar.ktx.immersionBar

class FullScreenDialogFragment : ImageViewerDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When dialog is null, the immersion step is skipped and only the base setup runs.
        dialog?.also { dialog ->
            immersionBar(dialog)
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
