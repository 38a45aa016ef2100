/*
 * Configures a download like the copy variant, but routes completion to
 * Download2PicturesScanSuccess and errors to Download2PicturesScanFailed.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.utils.download.DownloadDsl
import kotlin.Unit

internal class Download2PicturesScanDsl constructor(private val activity: FragmentActivity) : Function1<DownloadDsl, Unit> {
    override fun invoke(download: DownloadDsl) {
        download.onComplete(Download2PicturesScanSuccess(activity))

        download.onError(Download2PicturesScanFailed(activity))
    }
}
