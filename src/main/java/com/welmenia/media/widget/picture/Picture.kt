package com.welmenia.media.widget.picture

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia

/**
 * The file to use: the cropped one, else the compressed one, else the sandbox copy, else the
 * original path.
 */
fun LocalMedia.realAbsolutePath(): String = when {
    isCut && !cutPath.isNullOrEmpty() -> cutPath
    isCompressed && !compressPath.isNullOrEmpty() -> compressPath
    !androidQToPath.isNullOrEmpty() -> androidQToPath
    !realPath.isNullOrEmpty() -> realPath
    else -> path.orEmpty()
}

/**
 * Something an image loader can load: a content Uri for "content://" paths, else the file path.
 */
fun LocalMedia.getUriOrPath(): Any {
    val value = if (isCut && !cutPath.isNullOrEmpty()) cutPath else path.orEmpty()
    return if (value.startsWith("content://")) Uri.parse(value) else value
}

@JvmName("getUriOrPathOf")
fun getUriOrPath(media: LocalMedia): Any = media.getUriOrPath()
