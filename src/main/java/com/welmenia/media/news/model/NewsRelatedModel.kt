package com.welmenia.media.news.model

/** 相关推荐 */
data class NewsRelatedModel(
    val id: String? = null,
    val title: String = "",
    /** cover image */
    val url: String? = null,
    val publishTime: String? = null,
    val viewCount: String? = null,
    val liveStatus: String? = null,
    /** video length */
    val length: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
)
