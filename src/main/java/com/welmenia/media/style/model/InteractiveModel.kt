/*
 * Counts and status are non-null and default to zero or false.
 */
package com.welmenia.media.style.model

/**
 * 内容的互动数据：statistics 计数，status 当前用户的点赞/收藏状态
 */
data class InteractiveModel(
    val statistics: Statistics = Statistics(),
    val status: Status = Status(),
) {
    /**
     * Only likeCount is var, so a like can update it in place.
     */
    data class Statistics(
        var likeCount: Int = 0,
        val commentCount: Int = 0,
        val collectCount: Int = 0,
        val viewCount: Int = 0,
        val relayCount: Int = 0,
    )

    /**
     * Only isLike is var, likewise.
     */
    data class Status(
        var isLike: Boolean = false,
        val isCollect: Boolean = false,
    )
}
