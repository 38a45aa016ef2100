/*
 * Pairs a content id with its interaction counts and its group's statistics, both nullable.
 */
package com.welmenia.media.style.model

/**
 * 单条内容的互动统计
 */
data class ContentStatistics(
    val id: String? = null,
    val contentInteractVO: ContentInteractVO? = null,
    val groupStatisticsVO: GroupStatisticsVO? = null,
) {
    /**
     * Every count and the user's like and collect flags default to null.
     */
    data class ContentInteractVO(
        val viewCount: Int? = null,
        val likeCount: Int? = null,
        val commentCount: Int? = null,
        val relayCount: Int? = null,
        val collectCount: Int? = null,
        val isLike: Boolean? = null,
        val isCollect: Boolean? = null,
    )
}
