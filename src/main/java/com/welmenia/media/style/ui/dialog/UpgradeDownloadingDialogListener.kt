/*
 * Hands the update library an UpgradeProgressDialog and, on each updateUI call, writes the
 * progress and a title built from upgradeInfo.version into that dialog's views.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogUpgradeDownloadBinding
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.update.builder.UIData
import com.welmenia.media.update.callback.CustomDownloadingDialogListener

class UpgradeDownloadingDialogListener(private val upgradeInfo: UpgradeModel) :
    CustomDownloadingDialogListener {
    override fun getCustomDownloadingDialog(
        context: Context,
        progress: Int,
        versionBundle: UIData
    ): Dialog {
        // Progress and versionBundle go unused here, so values appear only after updateUI runs.
        return UpgradeProgressDialog(context)
    }

    override fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData) {
        // Views are found under the window's decor view, so the dialog must hold the download
        // layout; with no window, nothing updates.
        dialog.window?.decorView?.let {

            val downloadBinding = DialogUpgradeDownloadBinding.bind(it)

            downloadBinding.pb.progress = progress
            downloadBinding.tvProgress.text = dialog.context.getString(
                R.string.versionchecklib_progress,
                progress
            )
            downloadBinding.upgradeTitle.text = "下载新版本V${upgradeInfo.version}"
        }
    }
}
