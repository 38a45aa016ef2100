package com.welmenia.media.style.utils.permission

import android.Manifest
import android.os.Build

/**
 * The system permissions behind each permission key of the app ("location", "storage",
 * "camera"); any other key maps to none.
 */
object PermissionCompat {

    fun getPermissionByKey(key: String): Array<String>? = when (key) {
        "location" -> arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        "storage" -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        "camera" -> arrayOf(Manifest.permission.CAMERA)
        else -> null
    }
}
