package com.welmenia.media.utils.download.dir

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The app's own directory of [type] on external storage (no permission needed), or under the
 * internal files directory when there is no external storage.
 */
private fun privateDir(type: String): String {
    val app = Utils.getApp()
    return (app.getExternalFilesDir(type) ?: File(app.filesDir, type)).absolutePath
}

/** The app's private Downloads directory. */
object PrivateDownloadsFileDir : ISavePath {
    override fun getDir(): String = privateDir(Environment.DIRECTORY_DOWNLOADS)
}

/** The app's private Documents directory. */
object PrivateDocumentsFileDir : ISavePath {
    override fun getDir(): String = privateDir(Environment.DIRECTORY_DOCUMENTS)
}

/** The app's private Pictures directory. */
object PrivatePicturesFileDir : ISavePath {
    override fun getDir(): String = privateDir(Environment.DIRECTORY_PICTURES)
}
