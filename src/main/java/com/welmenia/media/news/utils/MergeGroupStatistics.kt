/*
 * Returns a copy of a component whose dataList is merged with group statistics by mergeGS; the
 * input model is not modified.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.GroupStatistics

/**
 * Requires a non-null dataList: the !! throws NullPointerException otherwise.
 */
inline fun mergeGroupStatistics(
    data: ComponentStyleModel,
    statistics: List<GroupStatistics>
) = data.copy(
    propValue = data.propValue.copy(
        dataList = data.propValue.dataList!!.mergeGS(statistics)
    )
)
