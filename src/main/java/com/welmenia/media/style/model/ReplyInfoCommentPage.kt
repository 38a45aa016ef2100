package com.welmenia.media.style.model

/**
 * 评论分页
 */
data class ReplyInfoCommentPage(
    val records: List<CommentList>? = null,
    val current: Int = 1,
    val pages: Int = 1,
    val total: Int = 0,
)
