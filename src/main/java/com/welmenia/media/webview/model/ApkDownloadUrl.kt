package com.welmenia.media.webview.model

/** 本 App 的下载地址，H5 栏目快照分享时生成二维码用 */
data class ApkDownloadUrl(
    val downloadUrl: String? = null,
)
