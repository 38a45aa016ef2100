package com.welmenia.media.style.model

/**
 * 推送消息的跳转信息
 */
data class NotificationMsgModel(
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
)
