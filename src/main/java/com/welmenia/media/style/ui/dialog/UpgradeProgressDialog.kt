/*
 * Holds the download layout in a full-width dialog that cannot be cancelled, so the download
 * screen stays up until code dismisses it; the progress bar and texts are filled from outside
 * through the same layout's views.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogUpgradeDownloadBinding

class UpgradeProgressDialog(context: Context) : Dialog(context, R.style.BaseLightDialog) {

    private val binding = DialogUpgradeDownloadBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()

        window?.let {
            val lp = it.attributes

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            it.decorView?.setPadding(0, 0, 0, 0)
            it.attributes = lp
        }
    }

}
