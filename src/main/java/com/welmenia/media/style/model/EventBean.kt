package com.welmenia.media.style.model

/**
 * 点赞事件（like_done）：msg 带最新点赞数
 */
data class EventBean(
    val contentId: String?,
    val isLiked: Boolean,
    val msg: String?,
) {
    val isLike: Boolean
        get() = isLiked

    val likeCount: String?
        get() = msg

    /** The list row to redraw, when the poster knows it. */
    var position: Int = -1
}
