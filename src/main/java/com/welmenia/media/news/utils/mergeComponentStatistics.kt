package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.ContentStatistics

/**
 * Merges [statistics] into the data list of the component's prop value.
 */
suspend fun mergeComponentStatistics(
    data: ComponentStyleModel,
    statistics: List<ContentStatistics>
): ComponentStyleModel {
    val propValue = data.propValue
    // Throws NullPointerException when propValue has no dataList, so callers must pass a component
    // that carries one.
    val datalist = propValue.dataList!!
    val mergeData = datalist.mergeCS(statistics)
    // Both levels are copied because the merged list lives inside propValue.
    return data.copy(
        propValue = propValue.copy(
            dataList = mergeData
        )
    )
}
