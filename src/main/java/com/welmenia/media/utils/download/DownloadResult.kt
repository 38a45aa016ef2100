package com.welmenia.media.utils.download

import java.io.File

/** A finished download: the (absolute) url it came from and where it was saved. */
data class DownloadResult(val url: String, val path: String, val file: File)
