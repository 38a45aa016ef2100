package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given component as is; no fields are changed here.
 */
suspend inline fun FlowCollector<ComponentStyleModel>.combineStatisticsFlow13(
    component: ComponentStyleModel
) {
    emit(component)
}
