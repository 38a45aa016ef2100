package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.download.dir.PrivatePicturesFileDir
import com.welmenia.media.utils.download.download

/**
 * With the permission granted: shows the wait dialog and downloads the image into the app's
 * Pictures folder; Download2PicturesCopyDsl then copies it into the gallery.
 */
internal class Download2PicturesGranted constructor(
    private val activity: FragmentActivity,
    private val imageUrl: String
) : () -> Unit {
    override fun invoke() {
        DialogManager.wait(activity)
        activity.lifecycleScope.download(imageUrl, PrivatePicturesFileDir, dsl = Download2PicturesCopyDsl(activity))
    }
}
