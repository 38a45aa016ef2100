/*
 * Builds a new group-list page in which each record's counts and flags come from the statistics
 * entry with the same id.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.style.model.ContentStatistics

/**
 * Overlays the interaction counts from [statistics] onto the matching records of [data].
 * Records without matching statistics keep their own counts.
 */
suspend fun mergeGroupListStatistics(
    data: MediaInfoPageModel,
    statistics: List<ContentStatistics>
): MediaInfoPageModel {
    // A null record list stays null. Each record is looked up by id in a linear scan, and the
    // first match wins.
    val statisticsData = data.records?.map { record ->
        val contentStatistics = statistics.find { it.id == record.id }
        val interactVO = contentStatistics?.contentInteractVO
        // View, like and relay counts are turned into strings with toString(), so a view count of
        // 12 becomes "12". Without a match, the flags become false rather than keeping the
        // record's values.
        record.copy(
            viewCount = (interactVO?.viewCount?.toString() ?: record.viewCount),
            likeCount = (interactVO?.likeCount?.toString() ?: record.likeCount),
            commentCount = interactVO?.commentCount ?: record.commentCount,
            relayCount = (interactVO?.relayCount?.toString() ?: record.relayCount),
            collectCount =  interactVO?.collectCount ?: record.collectCount,
            isLike = interactVO?.isLike ?: false,
            isCollect = interactVO?.isCollect ?: false
        )
    }
    // Only the records change; every other page field is copied as it was.
    return data.copy(
        records = statisticsData
    )


}
