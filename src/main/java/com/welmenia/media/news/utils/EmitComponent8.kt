package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards [model] unmodified; an exception thrown by the collector propagates to this caller.
 */
suspend fun FlowCollector<ComponentStyleModel>.emitComponent8(
    model: ComponentStyleModel
) { emit(model) }
