package com.welmenia.media.style.model

/**
 * 评论查询参数
 */
data class QueryCommentParamModel(
    val commentId: String?,
    val contentId: String?,
    val isQueryReply: Boolean,
)
