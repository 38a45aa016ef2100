/*
 * Configures a download: a finished download goes to Download2PicturesCopySuccess and an error
 * string to Download2PicturesCopyFailed, both built from the same activity.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.utils.download.DownloadDsl
import kotlin.Unit

internal class Download2PicturesCopyDsl constructor(private val activity: FragmentActivity) : Function1<DownloadDsl, Unit> {
    override fun invoke(download: DownloadDsl) {
        download.onComplete(Download2PicturesCopySuccess(activity))

        download.onError(Download2PicturesCopyFailed(activity))
    }
}
