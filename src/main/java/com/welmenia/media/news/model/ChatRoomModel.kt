package com.welmenia.media.news.model

/** One chat message of a live. */
data class ChatRoomModel(
    val content: String? = null,
    val userHeadUrl: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val id: String? = null,
    val createTime: String? = null,
    val auditTime: String? = null,
)
