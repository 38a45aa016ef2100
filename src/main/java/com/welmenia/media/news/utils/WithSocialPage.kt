/*
 * Returns a copy of the style model carrying a page of social items and their total page count.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * Only dataList and totalPage change, and every other field of data and propValue carries over.
 */
inline fun withSocialPage(
    data: ComponentStyleModel,
    socials: ListPagedModel
) = data.copy(
    propValue = data.propValue.copy(
        dataList = socials.dataList,
        totalPage = socials.totalPage
    )
)
