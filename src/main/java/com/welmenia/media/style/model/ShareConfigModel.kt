package com.welmenia.media.style.model

/**
 * The tenant's share configuration (static share.json): shares use the content's own text and
 * image unless the flags say to use [shareContent] / [shareImageUrl] instead.
 */
data class ShareConfigModel(
    val shareContent: String? = null,
    val shareImageUrl: String? = null,
    val useContentText: Boolean = true,
    val useContentImage: Boolean = true,
) {
    fun isUseContentText() = useContentText

    fun isUseContentImage() = useContentImage
}
