package com.welmenia.media.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import java.io.File

/**
 * Saves the bitmap as a JPEG named prefix + time into dir (the app's cache by default), off the
 * main thread; callback gets (success, path) on the main thread.
 */
fun Bitmap?.saveBitmapToDir(
    prefix: String,
    dir: String = StorageUtils.privateCachePath,
    callback: (Boolean, String) -> Unit
) {
    val bitmap = this
    if (bitmap == null) {
        callback(false, "")
        return
    }
    val path = dir + File.separator + prefix + System.currentTimeMillis() + ".jpg"
    ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
        override fun doInBackground(): Boolean =
            ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)

        override fun onSuccess(result: Boolean) {
            callback(result, path)
        }
    })
}

@JvmName("saveBitmapToDirOf")
fun saveBitmapToDir(
    bitmap: Bitmap?,
    prefix: String,
    dir: String = StorageUtils.privateCachePath,
    callback: (Boolean, String) -> Unit
) = bitmap.saveBitmapToDir(prefix, dir, callback)
