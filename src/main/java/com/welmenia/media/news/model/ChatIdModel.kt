package com.welmenia.media.news.model

/**
 * The chat paging cursor: queryType 2 loads older messages above the top item, 1 newer ones below
 * the bottom item; an empty chatId asks for the latest page.
 */
data class ChatIdModel(
    val auditTime: String,
    val chatId: String,
    val createTime: String,
    val liveId: String,
    val queryType: Int,
    val size: Int,
)
