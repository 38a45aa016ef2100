package com.welmenia.media.news.model

import com.welmenia.media.style.model.ApplyChartModel
import com.welmenia.media.style.model.MarqueeModel

/**
 * 问政: a page of applies with the marquee and the chart (first page only).
 */
data class ApplyPageModel(
    val applyPage: ListPagedModel? = null,
    val applyMarquees: List<MarqueeModel>? = null,
    val applyCharts: ApplyChartModel? = null,
)
