/*
 * Holds an image-set detail as parsed from the server: its images in order, share fields, and
 * comment and like flags that default to allowed when absent.
 */
package com.welmenia.media.news.model

/**
 * 图集详情
 */
data class AtlasModel(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageList: List<ImageModel>? = null,
    val isComment: Boolean = true,
    val isCanLike: Boolean = true,
    val isMediaGroup: Boolean = false,
    val url: String? = null,
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImageUrl: String? = null,
    val shareDescription: String? = null,
) {
    /**
     * One picture of the set with its own caption; either field may be null.
     */
    data class ImageModel(val url: String? = null, val description: String? = null)
}
