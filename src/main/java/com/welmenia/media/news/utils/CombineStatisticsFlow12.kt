package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the component through to the collector without altering any field.
 */
suspend inline fun FlowCollector<ComponentStyleModel>.combineStatisticsFlow12(
    component: ComponentStyleModel
) {
    emit(component)
}
