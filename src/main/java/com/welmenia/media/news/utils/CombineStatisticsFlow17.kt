package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the component unchanged, so the collector receives exactly what was passed.
 */
suspend inline fun FlowCollector<ComponentStyleModel>.combineStatisticsFlow17(
    component: ComponentStyleModel
) {
    emit(component)
}
