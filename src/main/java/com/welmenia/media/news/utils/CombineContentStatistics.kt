/*
 * Returns a copy of the topic page in which each content record takes its view count from the
 * matching statistics entry, leaving all other fields as they were.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ContentStatistics

fun combineContentStatistics(
    data: TopicPageModel,
    statistics: List<ContentStatistics>,
): TopicPageModel {
    return data.copy(
        contentPageList = data.contentPageList?.copy(
            records = data.contentPageList.records?.map {
                // Records are matched on contentId == id, and with duplicate ids the first entry
                // wins; e.g. contentId 7 with stat {id 7, viewCount 42} gets viewCount "42".
                val one = statistics.firstOrNull { stat ->
                    it.contentId == stat.id
                }
                // If there is no match, or the stat has a null interact object or count, the
                // record keeps its own viewCount.
                it.copy(
                    viewCount = one?.contentInteractVO?.viewCount?.toString() ?: it.viewCount
                )
            }
        )
    )
}
