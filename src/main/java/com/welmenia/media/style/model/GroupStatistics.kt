/*
 * Pairs a group id with its statistics, whose fields are all nullable.
 */
package com.welmenia.media.style.model

/**
 * 融媒号（分组）的统计
 */
data class GroupStatistics(
    val groupId: String? = null,
    val groupStatisticsVO: GroupStatisticsVO? = null,
)

/**
 * Also nested in ContentStatistics; the contribution counts are strings and the other counts are
 * Int.
 */
data class GroupStatisticsVO(
    val isFans: Boolean? = null,
    val fansCount: Int? = null,
    val contentCount: Int? = null,
    val contributionCount: String? = null,
    val lastMonthContributionCount: String? = null,
)
