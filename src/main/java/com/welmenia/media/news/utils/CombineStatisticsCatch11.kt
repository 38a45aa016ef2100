package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the cause's message, then emits the component unchanged so collection continues.
 */
suspend inline fun FlowCollector<ComponentStyleModel>.combineStatisticsCatch11(
    component: ComponentStyleModel,
    cause: Throwable
) {
    cause.message.error()
    emit(component)
}
