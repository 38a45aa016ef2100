package com.welmenia.media.style.model

/**
 * 发表评论或回复：回复时 rootId 为根评论，topId 为被回复的评论，auditId 为被回复的用户
 */
data class CommentParamModel(
    val content: String?,
    val newsId: String?,
    val sourceName: String? = null,
    val contentType: Int? = null,
    val rootId: String? = null,
    val topId: String? = null,
    val auditId: String? = null,
)
