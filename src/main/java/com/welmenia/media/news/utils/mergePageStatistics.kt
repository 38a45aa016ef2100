/*
 * Returns a copy of the paged list whose data list has been merged with the statistics by mergeCS.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.model.ContentStatistics

/**
 * Merges [statistics] into the data list of [data].
 */
suspend fun mergePageStatistics(
    data: ListPagedModel,
    statistics: List<ContentStatistics>
): ListPagedModel {
    // The !! throws NullPointerException if the page has no data list.
    val datalist = data.dataList!!
    val mergeData = datalist.mergeCS(statistics)
    // Every other page field carries over unchanged.
    return data.copy(
        dataList = mergeData
    )
}
