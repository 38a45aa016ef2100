package com.welmenia.media.news.model

/** 当前报纸 */
data class NewspaperModel(
    val name: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
)
