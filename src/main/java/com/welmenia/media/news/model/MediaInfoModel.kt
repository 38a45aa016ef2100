package com.welmenia.media.news.model

/**
 * The old (deprecated) media group home.
 */
data class MediaInfoModel(
    val id: String? = null,
    val institutionName: String? = null,
    val imageUrl: String? = null,
    val remark: String? = null,
)
