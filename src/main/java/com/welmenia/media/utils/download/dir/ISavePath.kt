package com.welmenia.media.utils.download.dir

/** A directory downloads are saved to. */
interface ISavePath {
    /** The absolute directory path. */
    fun getDir(): String
}
