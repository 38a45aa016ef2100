package com.welmenia.media.news.model

/** A chat message pushed by the live chat websocket. */
data class WebSocketChatRoomModel(
    val content: String? = null,
    val userHeadUrl: String? = null,
    val userId: String = "",
    val userName: String? = null,
)
