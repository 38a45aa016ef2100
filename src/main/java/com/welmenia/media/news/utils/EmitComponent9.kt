package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [model] as is; returns only after downstream collection of it completes.
 */
suspend fun FlowCollector<ComponentStyleModel>.emitComponent9(
    model: ComponentStyleModel
) { emit(model) }
