package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.utils.permission.requestPermission

/**
 * Saves pictures into the gallery once the storage permission is granted.
 */
object DownloadImage {

    /** Downloads the image at imageUrl and copies it into Pictures. */
    fun download2Pictures(activity: FragmentActivity?, imageUrl: String?) {
        if (activity == null || imageUrl.isNullOrEmpty()) return
        activity.requestPermission("storage", Download2PicturesPermission(activity, imageUrl))
    }

    /** Writes the image bytes (e.g. of a base64 data URI) into Pictures. */
    fun saveBytes2Album(activity: FragmentActivity?, bytes: ByteArray?) {
        if (activity == null || bytes == null || bytes.isEmpty()) return
        activity.requestPermission("storage", SaveBytes2AlbumPermission(bytes, activity))
    }
}
