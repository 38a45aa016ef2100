package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileIOUtils
import com.welmenia.media.utils.download.dir.PrivatePicturesFileDir
import java.io.File

/**
 * With the permission granted: writes the bytes to a JPEG in the app's Pictures folder and hands
 * the result to SaveBytes2AlbumResult.
 */
internal class SaveBytes2AlbumGranted constructor(
    private val bytes: ByteArray,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val path = PrivatePicturesFileDir.getDir() + File.separator + "image_" + System.currentTimeMillis() + ".jpg"
        val success = FileIOUtils.writeFileFromBytesByStream(path, bytes)
        SaveBytes2AlbumResult(activity)(success, path)
    }
}
