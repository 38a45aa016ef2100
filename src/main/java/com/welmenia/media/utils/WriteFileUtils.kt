/*
 * Publishes a private image file into the shared Pictures collection. On Android 10 and later it
 * uses a MediaStore insert and a stream copy. Earlier versions use a direct file copy followed by
 * a media scan.
 */
package com.welmenia.media.utils

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.FileUtils
import java.io.File

object WriteFileUtils {

    /**
     * Copies an image into the shared Pictures folder so the gallery shows it. Returns false when
     * the file is missing or the copy fails.
     */
    @Suppress("DEPRECATION")
    fun copyToPictures(context: Context, file: File?): Boolean {
        if (file == null || !file.exists()) return false
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                // insert returns null when the row cannot be created, which counts as failure.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false
                // A null output stream gives false. Copy errors are caught below and also give
                // false.
                resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val target = File(dir, file.name)
                // The scan runs only after a successful copy, so the gallery sees the new file.
                // Writing the public folder directly needs storage permission on these versions.
                FileUtils.copy(file, target).also { if (it) context.notifySystemToScan(target.absolutePath) }
            }
        } catch (e: Exception) {
            false
        }
    }
}
