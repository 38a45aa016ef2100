/*
 * Handles a finished download by passing result.path to the activity's notifySystemToScan instead
 * of copying the file, then the save-successful string to longToast, then calling
 * DialogManager.waitDismiss.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.longToast
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.download.DownloadResult
import com.welmenia.media.utils.notifySystemToScan
import kotlin.Unit

internal class Download2PicturesScanSuccess constructor(private val activity: FragmentActivity) : Function1<DownloadResult, Unit> {
    override fun invoke(result: DownloadResult) {
        activity.notifySystemToScan(result.path)
        longToast(activity.getString(R.string.txt_save_successful))
        DialogManager.waitDismiss()
    }
}
