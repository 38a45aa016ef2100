package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [model] unchanged and suspends until the downstream collector has processed it; an
 * exception thrown by the collector propagates to this caller. Must run in the collecting flow's
 * coroutine context.
 */
suspend fun FlowCollector<ComponentStyleModel>.emitUnchanged(
    model: ComponentStyleModel
) { emit(model) }
