package com.welmenia.media.news.model

import com.welmenia.media.utils.PathUtils

/**
 * 文章详情
 */
data class NewsDetailModel(
    val id: String = "",
    val title: String = "",
    val author: String? = null,
    val publishTime: String? = null,
    /** the article page loaded in the web view */
    val url: String? = null,
    val topCover: String? = null,
    val topVideoUrl: String? = null,
    val topAudioUrl: String? = null,
    val groupId: String? = null,
    val groupName: String? = null,
    val groupImageUrl: String? = null,
    var isFans: Boolean = false,
    val isMediaGroup: Boolean = false,
    val isComment: Boolean = true,
    val isCanLike: Boolean = true,
    val jobObject: List<JobObject>? = null,
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImageUrl: String? = null,
    val shareDescription: String? = null,
) {
    data class JobObject(val jobName: String? = null, val members: String? = null)

    /** Whether the reader follows the article's group (the same flag as isFans). */
    var groupIsFans: Boolean
        get() = isFans
        set(value) {
            isFans = value
        }

    /** The absolute address of the article page. */
    fun contentUrl(): String = PathUtils.absolutePath(url)
}
