package com.welmenia.media.utils

import android.content.Context
import android.media.MediaScannerConnection

/** Tells the media store about a new file, so the gallery shows it. */
fun Context.notifySystemToScan(path: String?) {
    if (path.isNullOrEmpty()) return
    MediaScannerConnection.scanFile(applicationContext, arrayOf(path), null, null)
}

@JvmName("notifySystemToScanOf")
fun notifySystemToScan(context: Context, path: String?) = context.notifySystemToScan(path)
