/*
 * Handles a finished download by passing the activity and result.file to
 * WriteFileUtils.copyToPictures, then the save-successful string to longToast, then calling
 * DialogManager.waitDismiss. The copy runs first, so the later steps run only if it returns
 * without throwing.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.longToast
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.WriteFileUtils
import com.welmenia.media.utils.download.DownloadResult
import kotlin.Unit

internal class Download2PicturesCopySuccess constructor(private val activity: FragmentActivity) : Function1<DownloadResult, Unit> {
    override fun invoke(result: DownloadResult) {
        WriteFileUtils.copyToPictures(activity, result.file)
        longToast(activity.getString(R.string.txt_save_successful))
        DialogManager.waitDismiss()
    }

}
