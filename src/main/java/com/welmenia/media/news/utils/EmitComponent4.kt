package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [model] unchanged and suspends until the downstream collector has processed it.
 */
suspend fun FlowCollector<ComponentStyleModel>.emitComponent4(
    model: ComponentStyleModel
) { emit(model) }
