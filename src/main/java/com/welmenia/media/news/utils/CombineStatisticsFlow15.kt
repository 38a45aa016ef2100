package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the component to the collector unchanged; nothing is merged here.
 */
suspend inline fun FlowCollector<ComponentStyleModel>.combineStatisticsFlow15(
    component: ComponentStyleModel
) {
    emit(component)
}
