package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/** Logs the failure and falls back to emitting the unchanged [data], so collection continues. */
suspend fun FlowCollector<ComponentStyleModel>.emitUnchangedOnError(
    data: ComponentStyleModel,
    throwable: Throwable
) {
    // Logging first keeps the message even if emit throws on cancellation.
    throwable.message.error()
    emit(data)
}
