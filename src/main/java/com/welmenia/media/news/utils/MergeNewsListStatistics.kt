package com.welmenia.media.news.utils

import com.welmenia.media.extensions.toArrayList
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.ContentStatistics

/** Returns a copy of [data] whose news lists carry the merged [statistics]. */
fun mergeNewsListStatistics(
    data: ComponentStyleModel,
    statistics: List<ContentStatistics>,
): ComponentStyleModel = data.copy(
    propValue = data.propValue.copy(
        dataList = data.propValue.dataList?.map { list ->
            list.copy(
                newsList = list.newsList
                    ?.mergeCS(statistics)
                    .toArrayList()
            )
        }
    )
)
