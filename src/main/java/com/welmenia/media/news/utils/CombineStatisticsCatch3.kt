package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the failure message, then emits the component unchanged as a fallback.
 */
suspend inline fun FlowCollector<ComponentStyleModel>.combineStatisticsCatch3(
    component: ComponentStyleModel,
    cause: Throwable
) {
    cause.message.error()
    emit(component)
}
