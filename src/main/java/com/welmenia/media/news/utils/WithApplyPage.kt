/*
 * Builds a copy of a component from an apply page: its list, total pages, marquees and charts. All
 * other fields keep their values.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.style.model.ComponentStyleModel

inline fun withApplyPage(
    data: ComponentStyleModel,
    apply: ApplyPageModel
) = data.copy(
    propValue = data.propValue.copy(
        dataList = apply.applyPage?.dataList,
        totalPage = apply.applyPage?.totalPage,
        applyMarquees = apply.applyMarquees,
        applyCharts = apply.applyCharts
    )
)
