package com.welmenia.media.utils

import android.os.Environment
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/**
 * The app's storage folders.
 */
object StorageUtils {

    /** Glide's disk cache. */
    val dataImageCachePath: String
        get() = PathUtils.getInternalAppCachePath() + File.separator + DiskCache.Factory.DEFAULT_DISK_CACHE_DIR

    /** The image viewer's disk cache. */
    val dataImageManagerDiskCachePath: String
        get() = PathUtils.getInternalAppCachePath() + File.separator + "image_manager_disk_cache"

    /** The app's cache on external storage (falls back to the internal one). */
    val privateCachePath: String
        get() = PathUtils.getExternalAppCachePath().ifEmpty { PathUtils.getInternalAppCachePath() }

    /** The app's own Pictures folder. */
    fun getPicturesPath(): String =
        PathUtils.getExternalAppPicturesPath().ifEmpty {
            PathUtils.getInternalAppFilesPath() + File.separator + Environment.DIRECTORY_PICTURES
        }

    /** The app's own Download folder (upgrade packages). */
    fun getPrivateFilesDownloadsPath(): String =
        PathUtils.getExternalAppDownloadPath().ifEmpty {
            PathUtils.getInternalAppFilesPath() + File.separator + Environment.DIRECTORY_DOWNLOADS
        }
}
