package com.welmenia.media.style.model

/**
 * 推送附加字段，androidNotification_extras_key 为 NotificationMsgModel 的 json
 */
data class NotificationExtraKey(
    val androidNotification_extras_key: String? = null,
)
